package lanrenor;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * <p>
 * Utilitário para leitura de XML com DOM e XPath (javax.xml).
 * </p>
 * 
 */
public class XPathHelper {

	private static final XPathHelper instancia = new XPathHelper();

	private XPath xpath = XPathFactory.newInstance().newXPath();

	public static XPathHelper getInstance() {
		return instancia;
	}

	/**
	 * Faz o parsing do stream para um documento DOM.
	 * 
	 * @param is
	 *            Stream com o XML
	 * @param namespaceAware
	 *            Se o parser trata namespaces
	 * @return Nó do documento
	 */
	public Node parse(InputStream is, boolean namespaceAware) throws XmlParseException, XmlReadException {
		DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
		fabrica.setNamespaceAware(namespaceAware);
		try {
			return fabrica.newDocumentBuilder().parse(is);
		} catch (ParserConfigurationException e) {
			throw new XmlParseException(e);
		} catch (SAXException e) {
			throw new XmlParseException(e);
		} catch (IOException e) {
			throw new XmlReadException(e);
		}
	}

	/**
	 * Valor em texto da expressão; um atributo ausente dá a string vazia.
	 */
	public String getString(String expressao, Node contexto) {
		return (String) evaluate(expressao, contexto, XPathConstants.STRING);
	}

	public NodeList getNodeList(String expressao, Node contexto) {
		return (NodeList) evaluate(expressao, contexto, XPathConstants.NODESET);
	}

	private Object evaluate(String expressao, Node contexto, QName tipo) {
		try {
			return xpath.evaluate(expressao, contexto, tipo);
		} catch (XPathExpressionException e) {
			throw new IllegalArgumentException(e);
		}
	}

}
