/*
 * Covers the factories that work by reflection alone. Each one is loaded from a FactoryConfig that
 * holds only the factory class.
 */
package lanrenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import exemplo.Cliente;

public class ReflectiveObjectFactoryTest {

    private static ObjectFactory fabrica(Class classe) {
        FactoryConfig config = new FactoryConfig();
        config.setFactoryClass(classe);
        return ObjectFactoryLoader.create(config);
    }

    @Test
    public void criaSemInjetar() {
        ObjectFactory fabrica = fabrica(ReflectiveObjectFactory.class);
        // Nothing is injected here, so every @Inject field stays null, including the factory
        // field.
        assertNull(fabrica.getInstance(Cliente.class).servico);
        Cliente ana = fabrica.newInstance("exemplo.Cliente", "Ana");
        assertEquals("Ana", ana.nome);
        assertNull(ana.fabrica);
        // Unlike the Guice factory, this factory reports an unknown name as
        // ObjectCreationException.
        assertThrows(ObjectCreationException.class, () -> fabrica.getInstance("nao.Existe"));
    }

    @Test
    public void cacheCompartilhaPorNome() {
        ObjectFactory fabrica = fabrica(CachingObjectFactory.class);
        Cliente cliente = fabrica.getInstance(Cliente.class);
        // The lookup by class and the lookup by name share one cached object; newInstance bypasses
        // the cache and returns a fresh object.
        assertSame(cliente, fabrica.getInstance("exemplo.Cliente"));
        assertNotSame(cliente, fabrica.newInstance(Cliente.class));
    }
}
