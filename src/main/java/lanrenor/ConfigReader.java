package lanrenor;

/**
 * <p>
 * Fonte das configurações da fábrica de objetos.
 * </p>
 * 
 *
 */
public interface ConfigReader {
	/**
	 * XmlConfigReader builds the configuration once and returns that same object on every call.
	 */
	public FactoryConfig getConfig();
}
