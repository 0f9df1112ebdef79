package lanrenor;

/**
 * <p>
 * Mapeamento entre uma annotation, a classe que esta anotada, e a classe de implementacao.
 * </p>
 * 
 *
 */
public class AnnotationMapping extends BaseMapping {

    /**
     * Its toString is the FactoryConfig key, so one mapping per annotation is kept whatever the
     * annotated class.
     */
    private Class annotation;
    /**
     * Type bound under the annotation; together they form the Guice key.
     */
    private Class annotatedClass;

    public Class getAnnotation() {
        return annotation;
    }

    public void setAnnotation(Class annotation) {
        this.annotation = annotation;
    }

    public Class getAnnotatedClass() {
        return annotatedClass;
    }

    public void setAnnotatedClass(Class classeQueEstaAnotada) {
        this.annotatedClass = classeQueEstaAnotada;
    }

}
