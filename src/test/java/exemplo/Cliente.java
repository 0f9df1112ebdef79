/*
 * Injection target with one field for each kind of binding: plain type, binding annotation, name,
 * and the factory itself. The no-argument constructor serves lookups and the String one serves
 * newInstance.
 */
package exemplo;

import com.google.inject.Inject;
import com.google.inject.name.Named;

import lanrenor.ObjectFactory;

/** Classe do usuário cujos campos a fábrica injeta. */
public class Cliente {

    @Inject
    public Servico servico;
    @Inject
    @Principal
    public Servico principal;
    @Inject
    @Named("nomeado")
    public Servico nomeado;
    @Inject
    public ObjectFactory fabrica;

    public String nome;

    public Cliente() {
    }

    public Cliente(String nome) {
        this.nome = nome;
    }

    @Override
    public String toString() {
        // Calls nome() on all three services, so each one must have been injected.
        return "nome=" + nome + ", servico=" + servico.nome() + ", principal=" + principal.nome()
                + ", nomeado=" + nomeado.nome();
    }
}
