/*
 * Loads the factory from exemplo.xml. It builds one Cliente by lookup and one by constructor
 * argument, prints both, and shows whether their plain and named services are the same objects.
 */
package exemplo;

import lanrenor.ObjectFactory;
import lanrenor.ObjectFactoryLoader;

/** Carrega a fábrica do exemplo.xml e mostra o que ela injetou. */
public class Exemplo {

    public static void main(String[] args) {
        ObjectFactory fabrica = ObjectFactoryLoader.createFromXml("src/test/resources/exemplo.xml");

        Cliente cliente = fabrica.getInstance(Cliente.class);
        System.out.println("getInstance: " + cliente);

        Cliente maria = fabrica.newInstance(Cliente.class, "Maria");
        System.out.println("newInstance: " + maria);

        // == compares references, so true means one shared instance.
        System.out.println("servico singleton compartilhado: " + (cliente.servico == maria.servico));
        System.out.println("nomeado sem singleton compartilhado: " + (cliente.nomeado == maria.nomeado));
    }
}
