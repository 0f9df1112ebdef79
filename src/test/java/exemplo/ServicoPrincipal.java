/*
 * Servico implementation returning a fixed label, so printed output identifies this binding.
 */
package exemplo;

public class ServicoPrincipal implements Servico {
    public String nome() {
        return "principal";
    }
}
