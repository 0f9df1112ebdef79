/*
 * Unchecked exception thrown when a class given by name cannot be loaded, usually wrapping the
 * ClassNotFoundException; every constructor forwards to RuntimeException.
 */
package lanrenor;

/**
 * Exceção para erros em carregamento dinâmico de classes.
 * 
 */
public class ClassLookupException extends RuntimeException {

	public ClassLookupException() {
		super();
	}

	public ClassLookupException(String mensagem) {
		super(mensagem);
	}

	public ClassLookupException(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

	public ClassLookupException(Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
