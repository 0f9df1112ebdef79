package lanrenor;

/**
 * <p>
 * Mapeamento simples entre uma string identificadora e uma implementação.
 * </p>
 * 
 *
 */
public class StringMapping extends BaseMapping {

    /**
     * Used both for Names.named and as the FactoryConfig key. A later mapping with the same name
     * replaces the earlier one.
     */
    private String name;
    /**
     * Type bound under that name.
     */
    private Class identifiedClass;


    public String getName() {
        return name;
    }

    public void setName(String identificador) {
        this.name = identificador;
    }

    public Class getIdentifiedClass() {
        return identifiedClass;
    }

    public void setIdentifiedClass(Class classeQueEstaIdentificada) {
        this.identifiedClass = classeQueEstaIdentificada;
    }

}
