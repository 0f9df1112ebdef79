/*
 * Holds the factory class to instantiate and three maps of mappings, each keyed by a string built
 * from the mapped types, so adding a mapping with an existing key replaces the earlier one. Each
 * kind has an add method for a prepared mapping and two overloads, one taking an implementation
 * class and one a ready instance; the overloads leave singleton false. The getters return the live
 * maps, so mappings added later, as ObjectFactoryLoader does, are still seen when ConfigModule
 * reads them.
 */
package lanrenor;

import java.util.HashMap;
import java.util.Map;

/**
 * Define as configurações necessárias para criação de objetos da ObjectFactory.
 * 
 */
public class FactoryConfig {

    /**
     * ObjectFactoryLoader instantiates this through its no-argument constructor and casts the
     * result to ObjectFactory.
     */
    private Class factoryClass;
    /**
     * Keys join Class.toString of the annotated class and of the annotation, for example
     * "interface a.S interface a.B". Mapping the same pair again replaces the earlier mapping.
     */
    private Map<String, AnnotationMapping> annotationMappings = new HashMap<String, AnnotationMapping>();
    /**
     * Keyed by the interface type's toString, so each interface holds at most one mapping.
     */
    private Map<String, InterfaceMapping> interfaceMappings = new HashMap<String, InterfaceMapping>();
    /**
     * Keys join Class.toString of the identified class and the name. Mapping the same pair again
     * replaces the earlier mapping.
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
        // String concatenation writes a null annotated class as "null" in the key, but a null
        // annotation throws NullPointerException from toString.
        this.annotationMappings.put(mapeamento.getAnnotatedClass() + " " + mapeamento.getAnnotation().toString(), mapeamento);
    }

    public void addAnnotationMapping(Class classeQueEstaAnotada, Class annotation, Class implementacao) {
        AnnotationMapping mapeamento = new AnnotationMapping();
        mapeamento.setAnnotation(annotation);
        mapeamento.setAnnotatedClass(classeQueEstaAnotada);
        mapeamento.setImplementation(implementacao);
        this.annotationMappings.put(classeQueEstaAnotada + " " + annotation.toString(), mapeamento);
    }
    
    /**
     * No implementation class is set here, so ConfigModule binds this mapping with toInstance.
     */
    public void addAnnotationMapping(Class classeQueEstaAnotada, Class annotation, Object instancia) {
        AnnotationMapping mapeamento = new AnnotationMapping();
        mapeamento.setAnnotation(annotation);
        mapeamento.setAnnotatedClass(classeQueEstaAnotada);
        mapeamento.setInstance(instancia);
        this.annotationMappings.put(classeQueEstaAnotada + " " + annotation.toString(), mapeamento);
    }

    /**
     * The field itself is returned, so changes made through the map affect later bindings.
     */
    public Map<String, AnnotationMapping> getAnnotationMappings() {
        return this.annotationMappings;
    }

    
    /* Interface Mappings */
    
    public void addInterfaceMapping(InterfaceMapping mapeamento) {
        // Throws NullPointerException when the mapping has no interface type set.
        this.interfaceMappings.put(mapeamento.getInterfaceType().toString(), mapeamento);
    }

    public void addInterfaceMapping(Class interfacez, Class implementacao) {
        InterfaceMapping mapeamento = new InterfaceMapping();
        mapeamento.setInterfaceType(interfacez);
        mapeamento.setImplementation(implementacao);
        this.interfaceMappings.put(interfacez.toString(), mapeamento);
    }
    
    /**
     * ObjectFactoryLoader calls this overload to register the factory instance under
     * ObjectFactory.
     */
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
        // Concatenation writes a null class or a null name as "null", so such a mapping still gets
        // a key and is stored.
        this.stringMappings.put(mapeamento.getIdentifiedClass() + " " + mapeamento.getName(), mapeamento);
    }

    public void addStringMapping(Class classeQueEstaIdentificada, String identificacao, Class implementacao) {
        StringMapping mapeamento = new StringMapping();
        mapeamento.setIdentifiedClass(classeQueEstaIdentificada);
        mapeamento.setName(identificacao);
        mapeamento.setImplementation(implementacao);
        this.stringMappings.put(classeQueEstaIdentificada + " " + identificacao, mapeamento);
    }
    
    public void addStringMapping(Class classeQueEstaIdentificada, String identificacao, Object instancia) {
        StringMapping mapeamento = new StringMapping();
        mapeamento.setIdentifiedClass(classeQueEstaIdentificada);
        mapeamento.setName(identificacao);
        mapeamento.setInstance(instancia);
        this.stringMappings.put(classeQueEstaIdentificada + " " + identificacao, mapeamento);
    }

    public Map<String, StringMapping> getStringMappings() {
        return this.stringMappings;
    }

}
