/*
 * Exercises the factory loaded from exemplo.xml through each ObjectFactory entry point: lookup by
 * class or name, construction with arguments, injection into an existing object, and errors. JUnit
 * creates a new test instance per method, so each test gets a freshly loaded factory.
 */
package br.gov.tordetra.comum.ioc.fabricaobjetos.guice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import exemplo.Cliente;
import exemplo.ServicoPrincipal;
import lanrenor.ClassLookupException;
import lanrenor.ObjectCreationException;
import lanrenor.ObjectFactory;
import lanrenor.ObjectFactoryLoader;

public class FabricaObjetosGuiceTest {

    private ObjectFactory fabrica = ObjectFactoryLoader.createFromXml("src/test/resources/exemplo.xml");

    @Test
    public void getInstanceRespeitaSingleton() {
        Cliente a = fabrica.getInstance(Cliente.class);
        Cliente b = fabrica.getInstance("exemplo.Cliente");
        // The lookup by class and the lookup by name use the same bindings; the plain Servico is
        // expected to be shared, while the named one is built anew.
        assertSame(a.servico, b.servico);
        assertNotSame(a.nomeado, b.nomeado);
    }

    @Test
    public void newInstanceInjetaMembros() {
        Cliente ana = fabrica.newInstance(Cliente.class, "Ana");
        assertEquals("Ana", ana.nome);
        assertTrue(ana.principal instanceof ServicoPrincipal);
        // The explicit parameter types select the String constructor instead of relying on the
        // runtime classes of the arguments.
        Cliente bia = fabrica.newInstance("exemplo.Cliente", new Class[] { String.class }, "Bia");
        assertEquals("Bia", bia.nome);
        assertNotNull(bia.nomeado);
    }

    @Test
    public void injectMembersEmObjetoExistente() {
        Cliente cliente = new Cliente();
        fabrica.injectMembers(cliente);
        assertNotNull(cliente.servico);
    }

    @Test
    public void injetaAPropriaFabrica() {
        assertSame(fabrica, fabrica.getInstance(Cliente.class).fabrica);
    }

    @Test
    public void erros() {
        assertThrows(ClassLookupException.class, () -> fabrica.getInstance("nao.Existe"));
        assertThrows(ObjectCreationException.class, () -> fabrica.newInstance("nao.Existe"));
        // No Cliente constructor takes an Integer, so the autoboxed 42 fails at construction.
        assertThrows(ObjectCreationException.class, () -> fabrica.newInstance(Cliente.class, 42));
    }
}
