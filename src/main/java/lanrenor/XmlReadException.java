package lanrenor;

/**
 * Exceção para erros de leitura do stream de XML.
 * 
 */
public class XmlReadException extends RuntimeException {

	public XmlReadException(Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
