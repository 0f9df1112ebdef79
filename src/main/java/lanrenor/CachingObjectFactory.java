package lanrenor;

import java.util.HashMap;
import java.util.Map;

/**
 * ObjectFactory com cache, ou seja, as instâncias criadas não são novas
 * instâncias mas sim, instâncias já existentes do objeto requisitado.
 * 
 */
@SuppressWarnings("unchecked")
public class CachingObjectFactory extends ReflectiveObjectFactory {

    /**
     * Keyed by class name, so both getInstance overloads share entries. The newInstance methods
     * bypass this cache.
     */
    private Map<String, Object> cache = new HashMap<String, Object>();

    @Override
    public <T> T getInstance(Class<T> classeDoObjetoObter) {
        return getInstance(classeDoObjetoObter.getName());
    }

    @Override
    public <T> T getInstance(String nomeClasseObjetoObter) {

        // The first call for a name creates the instance, and every later call returns that same
        // object.
        if (cache.get(nomeClasseObjetoObter) == null) {
            cache.put(nomeClasseObjetoObter, super.getInstance(nomeClasseObjetoObter));
        }
        return (T) cache.get(nomeClasseObjetoObter);

    }

}
