/*
 * Turns a FactoryConfig into Guice bindings when Guice runs configure. configure reads the three
 * mapping maps and hands their values to one binder method per kind. Annotation mappings bind the
 * annotated class qualified by the annotation class. Interface mappings bind the interface type
 * alone, and string mappings bind the identified class qualified by Names.named. In each, a
 * non-null instance is bound with toInstance and its singleton flag is ignored; otherwise the
 * implementation class is bound, in singleton scope only when flagged.
 */
package br.gov.tordetra.comum.ioc.fabricaobjetos.guice;

import com.google.inject.AbstractModule;
import com.google.inject.Binder;
import com.google.inject.Scopes;
import com.google.inject.binder.ScopedBindingBuilder;
import com.google.inject.name.Names;

import java.util.Collection;
import java.util.Map;

import lanrenor.AnnotationMapping;
import lanrenor.FactoryConfig;
import lanrenor.InterfaceMapping;
import lanrenor.StringMapping;

/**
 * <p>
 * Módulo de configuração do Guice
 * </p>
 * 
 *
 */
public class ConfigModule extends AbstractModule {

    private FactoryConfig config;

    public ConfigModule(FactoryConfig config) {
        this.config = config;
    }

    protected void configure() {

        Map<String, AnnotationMapping> mapeamentoAnnotationImpl = config.getAnnotationMappings();
        Map<String, InterfaceMapping> mapeamentoInterfaceImpl = config.getInterfaceMappings();
        Map<String, StringMapping> mapeamentoStringImpl = config.getStringMappings();

        bindAnnotations(mapeamentoAnnotationImpl.values());
        bindInterfaces(mapeamentoInterfaceImpl.values());
        bindStrings(mapeamentoStringImpl.values());

    }

    /**
     * The mappings hold raw Class values, so passing them to the generic bind and to calls gives
     * unchecked warnings that this suppresses.
     */
    @SuppressWarnings("unchecked")
    protected void bindAnnotations(Collection<AnnotationMapping> mapeamento) {
        for (AnnotationMapping m : mapeamento) {
            if(m.getInstance() == null) {
                ScopedBindingBuilder scope = binder().bind(m.getAnnotatedClass()).annotatedWith(m.getAnnotation()).to(m.getImplementation());
                if (m.isSingleton()) {
                    scope.in(Scopes.SINGLETON);
                }
            } else {
                binder().bind(m.getAnnotatedClass()).annotatedWith(m.getAnnotation()).toInstance(m.getInstance());
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected void bindInterfaces(Collection<InterfaceMapping> mapeamento) {
        for (InterfaceMapping m : mapeamento) {
            if(m.getInstance() == null) {
                ScopedBindingBuilder scope = binder().bind(m.getInterfaceType()).to(m.getImplementation());
                if (m.isSingleton()) {
                    scope.in(Scopes.SINGLETON);
                }
            } else {
                binder().bind(m.getInterfaceType()).toInstance(m.getInstance());
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected void bindStrings(Collection<StringMapping> mapeamento) {
        for (StringMapping m : mapeamento) {
            if(m.getInstance() == null) {
                // Names.named turns the mapping's name into a @Named qualifier, so only injection
                // points marked @Named with the same string receive this binding.
                ScopedBindingBuilder scope = binder().bind(m.getIdentifiedClass()).annotatedWith(Names.named(m.getName())).to(m.getImplementation());
                if (m.isSingleton()) {
                    scope.in(Scopes.SINGLETON);
                }
            }else {
                binder().bind(m.getIdentifiedClass()).annotatedWith(Names.named(m.getName())).toInstance(m.getInstance());
            }
        }
    }

    /** Expõe o binder do módulo. */
    public Binder getBinder() {
        // Guice allows binder() only while configure runs; calling this at any other time throws
        // IllegalStateException.
        return binder();
    }
}
