package lanrenor;

import java.io.FileInputStream;
import java.io.InputStream;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * Leitor das configurações da fábrica de objetos a partir de XML.
 * </p>
 * 
 *
 */
public class XmlConfigReader implements ConfigReader {

	private Node root;
	private XPathHelper xpath = XPathHelper.getInstance();
	/**
	 * Built once, by the first getConfig that succeeds. Later calls return the same object,
	 * including mappings added to it afterwards.
	 */
	private FactoryConfig config = null;
	/**
	 * Construtor
	 * 
	 * @param configuracoes
	 *            Nó inicial para leitura das configurações.
	 */
	public XmlConfigReader(Node configuracoes) {
		// Takes the node as given, without parsing.
		this.root = configuracoes;
	}

	/**
	 * Construtor.
	 * 
	 * @param caminhoArquivo
	 *            Caminho do arquivo de configurações.
	 */
	public XmlConfigReader(String caminhoArquivo) {
		// Any failure, including a missing file, surfaces as ConfigParseException.
		try {
			InputStream is = new FileInputStream(caminhoArquivo);
			parse(is);
		} catch (Exception e) {
			throw new ConfigParseException(e);
		}
	}

	/**
	 * Construtor.
	 * 
	 * @param is
	 *            Stream onde ler as configurações.
	 */
	public XmlConfigReader(InputStream is) {
		try {
			parse(is);
		} catch (Exception e) {
			throw new ConfigParseException(e);
		}
	}

	private void parse(InputStream is) throws XmlParseException, XmlReadException {
		root = xpath.parse(is, true);
	}

	@Override
	public FactoryConfig getConfig() {
		if(config == null) {
			config = new FactoryConfig();
			try {
				/* Carrega a classe de fabrica */
				try {
					// The leading // makes the search absolute. It scans the whole owning document,
					// even when the reader was built from an inner node.
					String classeFabrica = xpath.getString("//comum.ioc.config/@fabrica", root);
					config.setFactoryClass(Class.forName(classeFabrica));
				} catch (ClassNotFoundException e) {
					throw new ClassLookupException(e);
				}
	
				// XML mappings carry only implementation classes, never preset instances.
				loadAnnotationMappings();
	
	
				loadInterfaceMappings();
	
	
				loadStringMappings();

			} catch (RuntimeException e) {
				// Não guarda a configuração incompleta: a próxima chamada lê tudo de novo.
				config = null;
				throw e;
			}
		}
		return config;
	}

	@SuppressWarnings( { "unchecked" })
	protected void loadStringMappings() {
		// Any name attribute missing or duplicated here follows FactoryConfig rules: the later
		// mapping with the same identified class and name wins.
		NodeList configsStringImplementacao = xpath.getNodeList("//comum.ioc.config/mapeamentos/idString-impl/idString", root);
		for (int i = 0; i < configsStringImplementacao.getLength(); i++) {
			Node noConfig = configsStringImplementacao.item(i);
			StringMapping m = new StringMapping();
			m.setName(readName(noConfig));
			m.setImplementation(readImplClass(noConfig));
			m.setIdentifiedClass(readIdentifiedClass(noConfig));
			m.setSingleton(readSingleton(noConfig));
			config.addStringMapping(m);
		}
	}

	@SuppressWarnings( { "unchecked" })
	protected void loadInterfaceMappings() {
		NodeList configsInterfaceImplementacao = xpath.getNodeList("//comum.ioc.config/mapeamentos/interface-impl/interface", root);
		for (int i = 0; i < configsInterfaceImplementacao.getLength(); i++) {
			Node noConfig = configsInterfaceImplementacao.item(i);
			InterfaceMapping m = new InterfaceMapping();
			// Here the nome attribute holds the interface class name, whereas in idString elements
			// it is the plain name.
			m.setInterfaceType(readNamedClass(noConfig));
			m.setImplementation(readImplClass(noConfig));
			m.setSingleton(readSingleton(noConfig));
			config.addInterfaceMapping(m);
		}
	}

	@SuppressWarnings( { "unchecked" })
	protected void loadAnnotationMappings() {
		NodeList configsAnnotationImplementacao = xpath.getNodeList("//comum.ioc.config/mapeamentos/annotation-impl/annotation", root);
		for (int i = 0; i < configsAnnotationImplementacao.getLength(); i++) {
			Node noConfig = configsAnnotationImplementacao.item(i);
			AnnotationMapping m = new AnnotationMapping();
			m.setAnnotation(readNamedClass(noConfig));
			m.setAnnotatedClass(readAnnotatedClass(noConfig));
			m.setImplementation(readImplClass(noConfig));
			m.setSingleton(readSingleton(noConfig));
			config.addAnnotationMapping(m);
		}
	}

	public Class readIdentifiedClass(Node nodeConfig) {
		String nomeClasse = xpath.getString("@classeIdentificada", nodeConfig);
		return loadClass(nomeClasse);
	}

	public Class readAnnotatedClass(Node nodeConfig) {
		String nomeClasse = xpath.getString("@classeAnotada", nodeConfig);
		return loadClass(nomeClasse);
	}

	@SuppressWarnings( { "unchecked" })
	protected Class loadClass(String nomeClasse) {
		try {
			return Class.forName(nomeClasse);
		} catch (ClassNotFoundException e) {
			throw new ClassLookupException(e);
		}
	}

	public String readName(Node nodeConfig) {
		return xpath.getString("@nome", nodeConfig);
	}

	public Class readNamedClass(Node nodeConfig) {
		String nomeClasse = xpath.getString("@nome", nodeConfig);
		return loadClass(nomeClasse);
	}

	public Class readImplClass(Node nodeConfig) {
		String nomeClasseImpl = xpath.getString("@impl", nodeConfig);
		return loadClass(nomeClasseImpl);
	}

	/**
	 * Boolean.parseBoolean yields true only for "true" in any letter case. Any other text, or a
	 * missing attribute, gives false.
	 */
	public boolean readSingleton(Node nodeConfig) {
		String singleton = xpath.getString("@singleton", nodeConfig);
		return Boolean.parseBoolean(singleton);
	}

}
