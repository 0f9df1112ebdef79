package lanrenor;

/**
 * <p>
 * Base abstrata para mapeamentos da fábrica de objetos. Possui uma classe de implementação, uma instância opcional
 * e uma opção de singleton.
 * </p>
 * 
 *
 */
public abstract class BaseMapping {
    
    private Class implementation;
    /**
     * When not null, ConfigModule binds this object directly and ignores implementation and
     * singleton.
     */
    private Object instance;

    /**
     * Defaults to false, meaning a new object is built per injection.
     */
    private boolean singleton;

    public Class getImplementation() {
        return implementation;
    }

    public void setImplementation(Class implementacao) {
        this.implementation = implementacao;
    }
    
    public Object getInstance() {
        return instance;
    }

    public void setInstance(Object instancia) {
        this.instance = instancia;
    }

    public boolean isSingleton() {
        return singleton;
    }

    public void setSingleton(boolean singleton) {
        this.singleton = singleton;
    }
    

}
