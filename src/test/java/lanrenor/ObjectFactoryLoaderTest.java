/*
 * Checks the three ways ObjectFactoryLoader can be fed: an XML file path, an XmlConfigReader over
 * a stream or a DOM node, and a FactoryConfig built in code. It also checks how XML problems are
 * reported. Small configurations are written to temporary files so that each case gives the loader
 * a real path.
 */
package lanrenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

import br.gov.tordetra.comum.ioc.fabricaobjetos.guice.FabricaObjetosGuice;
import exemplo.Cliente;
import exemplo.Principal;
import exemplo.Servico;
import exemplo.ServicoNomeado;
import exemplo.ServicoPrincipal;
import exemplo.ServicoSimples;

public class ObjectFactoryLoaderTest {

    static final String EXEMPLO = "src/test/resources/exemplo.xml";

    private static String arquivo(String xml) throws Exception {
        // The file is removed when the JVM exits, so tests leave no stray configs behind; the
        // returned path is what createFromXml takes.
        File f = File.createTempFile("config", ".xml");
        f.deleteOnExit();
        Files.writeString(f.toPath(), xml);
        return f.getPath();
    }

    private static String config(String mapeamentos) {
        // Wraps the mapping elements in the root element, whose fabrica attribute names the
        // factory class, so each test varies only the mappings.
        return "<comum.ioc.config fabrica='lanrenor.ReflectiveObjectFactory'><mapeamentos>" + mapeamentos
                + "</mapeamentos></comum.ioc.config>";
    }

    @Test
    public void carregaFabricaDoXml() {
        ObjectFactory fabrica = ObjectFactoryLoader.createFromXml(EXEMPLO);
        assertTrue(fabrica instanceof FabricaObjetosGuice);
        Cliente cliente = fabrica.getInstance(Cliente.class);
        assertTrue(cliente.servico instanceof ServicoSimples);
        assertTrue(cliente.principal instanceof ServicoPrincipal);
        assertTrue(cliente.nomeado instanceof ServicoNomeado);
    }

    @Test
    public void carregaDeStreamEDeNo() throws Exception {
        XmlConfigReader doStream = new XmlConfigReader(new FileInputStream(EXEMPLO));
        XmlConfigReader doNo = new XmlConfigReader(
                DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(EXEMPLO)));
        FactoryConfig a = doStream.getConfig(), b = doNo.getConfig();
        // Only the mapping keys are compared, which shows that both inputs produce the same set of
        // bindings.
        assertEquals(a.getInterfaceMappings().keySet(), b.getInterfaceMappings().keySet());
        assertEquals(a.getAnnotationMappings().keySet(), b.getAnnotationMappings().keySet());
        assertEquals(a.getStringMappings().keySet(), b.getStringMappings().keySet());

        Cliente cliente = ObjectFactoryLoader.createFromReader(doNo).getInstance(Cliente.class);
        assertTrue(cliente.principal instanceof ServicoPrincipal);
    }

    @Test
    public void configuraEmCodigo() {
        Servico preset = new ServicoPrincipal();
        FactoryConfig config = new FactoryConfig();
        config.setFactoryClass(FabricaObjetosGuice.class);
        config.addInterfaceMapping(Servico.class, ServicoSimples.class);
        // This annotation binding carries an instance, so the injected field must be that exact
        // object. Registering the same annotation for String must leave the Servico binding
        // intact.
        config.addAnnotationMapping(Servico.class, Principal.class, preset);
        config.addAnnotationMapping(String.class, Principal.class, "outro tipo, mesma anotação");
        config.addStringMapping(Servico.class, "nomeado", ServicoNomeado.class);

        Cliente cliente = ObjectFactoryLoader.create(config).getInstance(Cliente.class);
        assertTrue(cliente.servico instanceof ServicoSimples);
        assertSame(preset, cliente.principal);
        assertTrue(cliente.nomeado instanceof ServicoNomeado);
    }

    @Test
    public void errosDoXml() throws Exception {
        assertThrows(ConfigParseException.class, () -> ObjectFactoryLoader.createFromXml("nao/existe.xml"));
        // A missing file and truncated XML both surface as ConfigParseException.
        assertThrows(ConfigParseException.class, () -> ObjectFactoryLoader.createFromXml(arquivo("<comum.ioc.config")));
        String desconhecida = arquivo(config("<interface-impl><interface nome='exemplo.Servico' impl='nao.Existe'/></interface-impl>"));
        // The unknown impl class is resolved while the configuration is read, before any object is
        // requested.
        assertThrows(ClassLookupException.class, () -> ObjectFactoryLoader.createFromXml(desconhecida));
    }

    @Test
    public void singletonEmQualquerCaixa() throws Exception {
        String xml = arquivo(config("<interface-impl><interface nome='exemplo.Servico' impl='exemplo.ServicoSimples' singleton='TRUE'/></interface-impl>"));
        FactoryConfig config = new XmlConfigReader(xml).getConfig();
        // Mappings are keyed by Class.toString(), here "interface exemplo.Servico", and
        // singleton='TRUE' must count as true.
        assertTrue(config.getInterfaceMappings().get(Servico.class.toString()).isSingleton());
    }
}
