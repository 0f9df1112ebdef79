package exemplo;

/** Serviço do exemplo, mapeado no exemplo.xml. */
public interface Servico {
    String nome();
}
