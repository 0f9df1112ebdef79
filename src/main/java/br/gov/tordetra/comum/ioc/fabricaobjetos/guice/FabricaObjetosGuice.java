package br.gov.tordetra.comum.ioc.fabricaobjetos.guice;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.lang.reflect.Constructor;

import lanrenor.ClassLookupException;
import lanrenor.FactoryConfig;
import lanrenor.ObjectCreationException;
import lanrenor.ObjectFactory;

/**
 * <p>
 * Fábrica de objetos que utiliza o container Guice.
 * </p>
 * 
 */
public class FabricaObjetosGuice implements ObjectFactory {

	/**
	 * Stays null until configure runs. Before that, getInstance and injectMembers throw
	 * NullPointerException, and newInstance wraps it in ObjectCreationException.
	 */
	private Injector injector;
	private Module module;

	/**
	 * Método para obter uma instância de um objeto pelo nome da classe.
	 * 
	 * @param nomeClasseObjetoObter
	 *            Nome da classe do objeto a obter
	 */
	@Override
	public <T> T getInstance(String nomeClasseObjetoObter) {
		try {
			// An unknown name raises ClassLookupException here, while the newInstance overloads
			// that take a name raise ObjectCreationException instead.
			return (T) getInstance(Class.forName(nomeClasseObjetoObter));
		} catch (ClassNotFoundException e) {
			throw new ClassLookupException(e);
		}
	}

	/**
	 * Método para obter uma instância de um objeto do tipo requisitado pelo
	 * parâmetro.
	 * 
	 * @param classeObjetoObter
	 *            Classe do objeto a obter
	 */
	@Override
	public <T> T getInstance(Class<T> classeObjetoObter) {
		return injector.getInstance(classeObjetoObter);
	}

	/**
	 * Only the first configuration builds the injector. Later configure calls are ignored and keep
	 * the first bindings.
	 */
	private void createInjector(Module modulo) {
		if( injector == null ) {
			injector = Guice.createInjector(modulo);
		}
	}

	/**
	 * Cria uma nova instância do objeto requisitado utilizando o construtor
	 * requisitado e efetua as injeções necessárias.
	 * 
	 * @param classeDoObjetoObter
	 *            Classe do objeto à criar instância
	 * @param parametros
	 *            Parâmetros para instanciar
	 * @return Nova instância dada parâmetros do construtor
	 */
	@Override
	public <T> T newInstance(Class<T> classeDoObjetoObter, Object... parametros) {
		// Parameter types come from the runtime classes of the arguments. A null argument makes
		// getClass throw NullPointerException outside the try, so it is not wrapped.
		Class[] classesParametro = new Class[parametros.length];
		// Monta o array de classes dos parâmetros
		int i = 0;
		for (Object p : parametros) {
			classesParametro[i] = p.getClass();
			i++;
		}
		return newInstance(classeDoObjetoObter, classesParametro, parametros);
	}

	/**
	 * Cria uma nova instância do objeto requisitado utilizando o construtor
	 * requisitado e efetua as injeções necessárias.
	 * 
	 * @param classeDoObjetoObter
	 *            Classe do objeto à criar instância
	 * @param classesParametrosConstrutor
	 *            Array com Classes dos parâmetros do Construtor
	 * @param parametros
	 *            Parâmetros para instanciar
	 * @return Nova instância dada parâmetros do construtor
	 */
	@Override
	public <T> T newInstance(Class<T> classeDoObjetoObter,
			Class[] classesParametrosConstrutor, Object... parametros) {
		try {
			// Only public constructors whose declared types match exactly are found. For example,
			// an ArrayList argument does not match a constructor declared with List.
			Constructor construtor = classeDoObjetoObter.getConstructor(classesParametrosConstrutor);
			Object objeto = construtor.newInstance(parametros);
			// The object is built by reflection, not by Guice, so only fields and setters get
			// injected. They are injected after the constructor has run, so the constructor cannot
			// rely on them.
			injector.injectMembers(objeto);
			return (T)objeto;
		} catch (Exception e) {
			throw new ObjectCreationException(e);
		}
	}

	@Override
	public void configure(FactoryConfig configuracaoFabricaObjetos) {
		ConfigModule modulo = new ConfigModule(configuracaoFabricaObjetos);
		createInjector(modulo);

	}

	@Override
	public <T> T newInstance(String nomeClasseObjetoObter,
			Object... parametros) {
		try {
			// A class that cannot be found is reported as ObjectCreationException, unlike
			// getInstance(String).
			Class classe = Class.forName(nomeClasseObjetoObter);
			return (T) newInstance(classe, parametros);
		} catch (ClassNotFoundException e) {
			throw new ObjectCreationException(e);
		}
	}

	@Override
	public <T> T newInstance(String nomeClasseObjetoObter,
			Class[] classesParametrosConstrutor, Object... parametros) {
		try {
			Class classe = Class.forName(nomeClasseObjetoObter);
			return (T) newInstance(classe, classesParametrosConstrutor, parametros);
		} catch (ClassNotFoundException e) {
			throw new ObjectCreationException(e);
		}
	}

	/**
	 * Efetua injeção de dependências utilizando anotações (annotations) em um
	 * objeto existente. Apenas campos e setters podem ser anotados. O container
	 * DI substituirá o valor desses campos e setters pelo valor configurado no
	 * ConfigModule.
	 * 
	 * @param obj
	 *            Objeto no qual o container vai fazer injeção de dependências.
	 */
	@Override
	public void injectMembers(Object obj) {
		injector.injectMembers(obj);
		
	}

}
