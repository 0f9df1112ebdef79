/*
 * Builds an ObjectFactory from a FactoryConfig, which is given directly, read from an XML file, or
 * taken from any ConfigReader.
 */
package lanrenor;

/**
 * Classe utilitária para carregar ObjectFactories
 * 
 * 
 */
public class ObjectFactoryLoader {

    public static ObjectFactory create(FactoryConfig config) {
        try {
            ObjectFactory factory = (ObjectFactory) config.getFactoryClass().newInstance();
            // Added before configure, so the injector built from the config hands out this same
            // factory wherever ObjectFactory is requested.
            config.addInterfaceMapping(ObjectFactory.class, factory);
            factory.configure(config);
            return factory;
        } catch (Exception e) {
            // Every failure here, including a missing factory class, is rethrown as
            // ObjectCreationException.
            throw new ObjectCreationException(e);
        }
    }
    
    public static ObjectFactory createFromXml(String caminhoXml) {
        XmlConfigReader leitor = new XmlConfigReader(caminhoXml);
        return ObjectFactoryLoader.create(leitor.getConfig());
    }
    
    public static ObjectFactory createFromReader(ConfigReader leitorConfiguracao) {
        FactoryConfig config = leitorConfiguracao.getConfig();
        return create(config);
    }
}
