package lanrenor;

import java.util.HashMap;
import java.util.Map;

/**
 * Define as configurações necessárias para criação de objetos da ObjectFactory.
 * 
 */
public class FactoryConfig {

    /**
     * Must implement ObjectFactory and have a public no-argument constructor, as
     * ObjectFactoryLoader requires.
     */
    private Class factoryClass;
    /**
     * Keys are Class.toString of the annotation, for example "interface a.B". Two mappings for the
     * same annotation on different annotated classes collide, and the later one wins.
     */
    private Map<String, AnnotationMapping> annotationMappings = new HashMap<String, AnnotationMapping>();
    /**
     * Keyed by Class.toString of the interface. Adding the same interface again replaces the
     * earlier mapping.
     */
    private Map<String, InterfaceMapping> interfaceMappings = new HashMap<String, InterfaceMapping>();
    /**
     * Keyed by name. HashMap also accepts one mapping with a null name.
     */
    private Map<String, StringMapping> stringMappings = new HashMap<String, StringMapping>();

    public Class getFactoryClass() {
        return factoryClass;
    }

    public void setFactoryClass(Class classeFabricaObjetos) {
        this.factoryClass = classeFabricaObjetos;
    }

    
    /* Annotation mappings */
    
    public void addAnnotationMapping(AnnotationMapping mapeamento) {
        // A mapping without an annotation throws NullPointerException here.
        this.annotationMappings.put(mapeamento.getAnnotation().toString(), mapeamento);
    }

    public void addAnnotationMapping(Class classeQueEstaAnotada, Class annotation, Class implementacao) {
        AnnotationMapping mapeamento = new AnnotationMapping();
        mapeamento.setAnnotation(annotation);
        mapeamento.setAnnotatedClass(classeQueEstaAnotada);
        mapeamento.setImplementation(implementacao);
        this.annotationMappings.put(annotation.toString(), mapeamento);
    }
    
    public void addAnnotationMapping(Class classeQueEstaAnotada, Class annotation, Object instancia) {
        AnnotationMapping mapeamento = new AnnotationMapping();
        mapeamento.setAnnotation(annotation);
        mapeamento.setAnnotatedClass(classeQueEstaAnotada);
        mapeamento.setInstance(instancia);
        this.annotationMappings.put(annotation.toString(), mapeamento);
    }

    public Map<String, AnnotationMapping> getAnnotationMappings() {
        // Returns the live map, so callers' changes alter this configuration.
        return this.annotationMappings;
    }

    
    /* Interface Mappings */
    
    public void addInterfaceMapping(InterfaceMapping mapeamento) {
        // A mapping without an interface type throws NullPointerException here.
        this.interfaceMappings.put(mapeamento.getInterfaceType().toString(), mapeamento);
    }

    public void addInterfaceMapping(Class interfacez, Class implementacao) {
        InterfaceMapping mapeamento = new InterfaceMapping();
        mapeamento.setInterfaceType(interfacez);
        mapeamento.setImplementation(implementacao);
        this.interfaceMappings.put(interfacez.toString(), mapeamento);
    }
    
    public void addInterfaceMapping(Class interfacez, Object instancia) {
        InterfaceMapping mapeamento = new InterfaceMapping();
        mapeamento.setInterfaceType(interfacez);
        mapeamento.setInstance(instancia);
        this.interfaceMappings.put(interfacez.toString(), mapeamento);
    }
    
    public Map<String, InterfaceMapping> getInterfaceMappings() {
        return this.interfaceMappings;
    }

    /* String mappings */
    
    public void addStringMapping(StringMapping mapeamento) {
        this.stringMappings.put(mapeamento.getName(), mapeamento);
    }

    public void addStringMapping(Class classeQueEstaIdentificada, String identificacao, Class implementacao) {
        StringMapping mapeamento = new StringMapping();
        mapeamento.setIdentifiedClass(classeQueEstaIdentificada);
        mapeamento.setName(identificacao);
        mapeamento.setImplementation(implementacao);
        this.stringMappings.put(identificacao, mapeamento);
    }
    
    public void addStringMapping(Class classeQueEstaIdentificada, String identificacao, Object instancia) {
        StringMapping mapeamento = new StringMapping();
        mapeamento.setIdentifiedClass(classeQueEstaIdentificada);
        mapeamento.setName(identificacao);
        mapeamento.setInstance(instancia);
        this.stringMappings.put(identificacao, mapeamento);
    }

    public Map<String, StringMapping> getStringMappings() {
        return this.stringMappings;
    }

}
