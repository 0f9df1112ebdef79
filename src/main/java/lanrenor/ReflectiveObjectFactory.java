package lanrenor;

import java.lang.reflect.Constructor;

/**
 * Fábrica de objetos utilizando técnicas de reflection. Sem Injeção de
 * dependência.
 * 
 */
@SuppressWarnings("unchecked")
public class ReflectiveObjectFactory implements ObjectFactory {

    /**
     * No method of this class injects dependencies; configure and injectMembers do nothing.
     */
    @Override
    public <T> T getInstance(Class<T> classeDoObjetoObter) {
        try {
            // Needs an accessible no-argument constructor. Any exception thrown by that
            // constructor is also wrapped.
            return classeDoObjetoObter.newInstance();
        } catch (Exception e) {
            throw new ObjectCreationException(e);
        }
    }

    @Override
    public <T> T getInstance(String nomeClasseObjetoObter) {
        try {
            // An unknown class name is wrapped in ObjectCreationException too.
            return (T) Class.forName(nomeClasseObjetoObter).newInstance();
        } catch (Exception e) {
            throw new ObjectCreationException(e);
        }
    }

    /**
     * Cria uma nova instância do objeto requisitado utilizando o construtor
     * requisitado.
     * 
     * @param classeDoObjetoObter
     *            Classe do objeto à criar instância
     * @param parametros
     *            Parâmetros para instanciar
     * @return Nova instância dada parâmetros do construtor
     */
    @Override
    public <T> T newInstance(Class<T> classeDoObjetoObter, Object... parametros) {
        // Types come from the arguments' runtime classes, so a null argument throws
        // NullPointerException before the try. For example, the argument 5 is boxed to Integer, so
        // a constructor taking int is never found. Use the overload with explicit types.
        Class[] classesParametro = new Class[parametros.length];
        // Monta o array de classes dos parâmetros
        int i = 0;
        for (Object p : parametros) {
            classesParametro[i] = p.getClass();
            i++;
        }
        return newInstance(classeDoObjetoObter, classesParametro, parametros);
    }

    /**
     * Cria uma nova instância do objeto requisitado utilizando o construtor
     * requisitado.
     * 
     * @param classeDoObjetoObter
     *            Classe do objeto à criar instância
     * @param classesParametrosConstrutor
     *            Array com Classes dos parâmetros do Construtor
     * @param parametros
     *            Parâmetros para instanciar
     * @return Nova instância dada parâmetros do construtor
     */
    @Override
    public <T> T newInstance(Class<T> classeDoObjetoObter, Class[] classesParametrosConstrutor, Object... parametros) {
        try {
            // getConstructor finds only public constructors whose parameter types are exactly
            // these.
            Constructor construtor = classeDoObjetoObter.getConstructor(classesParametrosConstrutor);
            // An exception thrown inside the constructor arrives as InvocationTargetException,
            // wrapped in ObjectCreationException.
            return (T) construtor.newInstance(parametros);
        } catch (Exception e) {
            throw new ObjectCreationException(e);
        }
    }

    /**
     * Nada para fazer. Classe de reflection não tem config.
     */
    @Override
    public void configure(FactoryConfig configuracaoFabricaObjetos) {

    }

    @Override
    public <T> T newInstance(String nomeClasseObjetoObter, Object... parametros) {
        try {
            Class classeDoObjetoObter = Class.forName(nomeClasseObjetoObter);
            return (T) newInstance(classeDoObjetoObter, parametros);
        } catch (ClassNotFoundException e) {
            throw new ObjectCreationException(e);
        }
    }

    @Override
    public <T> T newInstance(String nomeClasseObjetoObter, Class[] classesParametrosConstrutor, Object... parametros) {
        try {
            Class classeDoObjetoObter = Class.forName(nomeClasseObjetoObter);
            return (T) newInstance(classeDoObjetoObter, classesParametrosConstrutor, parametros);
        } catch (ClassNotFoundException e) {
            throw new ObjectCreationException(e);
        }
    }

    /**
     * Nada para fazer. Sem injeção de dependência.
     */
    @Override
    public void injectMembers(Object obj) {
        
    }

}
