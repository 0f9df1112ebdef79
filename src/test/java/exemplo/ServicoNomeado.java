/*
 * Servico implementation returning a fixed label, so printed output identifies this binding.
 */
package exemplo;

public class ServicoNomeado implements Servico {
    public String nome() {
        return "nomeado";
    }
}
