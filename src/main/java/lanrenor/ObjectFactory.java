package lanrenor;

/**
 * <p>
 * Interface para fábricas de objeto poderem ser definidas de forma genérica.
 * </p>
 * 
 *
 */
public interface ObjectFactory {
    
    /**
     * Must be called before the other methods. FabricaObjetosGuice has no injector until then.
     */
    public void configure(FactoryConfig configuracaoFabricaObjetos);

    /**
     * May return a shared object. CachingObjectFactory always does, and Guice does for singleton
     * bindings.
     */
    public <T> T getInstance(Class<T> classe);

    public <T> T getInstance(String nomeClasse);
    
    /**
     * Parameter types are taken from the arguments' runtime classes, so arguments must not be
     * null.
     */
    public <T> T newInstance(String nomeClasseObjetoObter, Object... parametros);

    public <T> T newInstance(String nomeClasseObjetoObter, Class[] classesParametrosConstrutor, Object... parametros);

    public <T> T newInstance(Class<T> classeDoObjetoObter, Object... parametros);

    /**
     * Use this overload when constructor types are primitives, interfaces or superclasses of the
     * arguments.
     */
    public <T> T newInstance(Class<T> classeDoObjetoObter, Class[] classesParametrosConstrutor, Object... parametros);

    /**
     * Efetua injeção de dependências utilizando anotações (annotations) em um
     * objeto existente. Apenas campos e setters podem ser anotados. O
     * container DI substituirá o valor desses campos e setters pelo valor
     * configurado no ConfigModule.
     * 
     * @param obj
     *            Objeto no qual o container vai fazer injeção de dependências.
     */
    public void injectMembers(Object obj);

}
