package lanrenor;

/**
 * Exceção para XML mal formado, ou quando não há parser disponível.
 * 
 */
public class XmlParseException extends RuntimeException {

	public XmlParseException(Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
