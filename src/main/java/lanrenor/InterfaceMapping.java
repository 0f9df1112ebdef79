package lanrenor;

/**
 * <p>
 * Mapeamento simples entre interface e implementação.
 * </p>
 * 
 *
 */
public class InterfaceMapping extends BaseMapping {

    /**
     * Serves as the Guice binding key. Its toString is the key in FactoryConfig.
     */
    private Class interfaceType; // interface usada


    public Class getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(Class interfacez) {
        this.interfaceType = interfacez;
    }

}
