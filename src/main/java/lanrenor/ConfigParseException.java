/*
 * Unchecked exception thrown when XmlConfigReader cannot open or parse its configuration source;
 * every constructor forwards its message and cause to RuntimeException.
 */
package lanrenor;

/**
 * Exceção para erros de parsing da configuração.
 * 
 */
public class ConfigParseException extends RuntimeException {

	public ConfigParseException() {
		super();
	}

	public ConfigParseException(String mensagem) {
		super(mensagem);
	}

	public ConfigParseException(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

	public ConfigParseException(Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
