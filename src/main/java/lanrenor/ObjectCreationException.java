package lanrenor;

/**
 * Exceção para erros de criação de instância ao utilizar introspecção/reflexão.
 * 
 */
public class ObjectCreationException extends RuntimeException {

	/**
	 * Unchecked. It wraps reflection and injection failures, so ObjectFactory callers need no
	 * throws clauses.
	 */
	public ObjectCreationException() {
		super();
	}

	public ObjectCreationException(String mensagem) {
		super(mensagem);
	}

	public ObjectCreationException(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

	public ObjectCreationException(Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
