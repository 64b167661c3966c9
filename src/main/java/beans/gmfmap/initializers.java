/*
 * Holds one initializer as a type string with a feature object and a value object, the last two
 * declared after the accessors. All three start null and are set and read with no checks.
 */
package beans.gmfmap;

public class initializers {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public feature getFeature() {
        return feature;
    }

    public void setFeature(feature feature) {
        this.feature = feature;
    }

    public value getValue() {
        return value;
    }

    public void setValue(value value) {
        this.value = value;
    }

    private feature feature;
    private value value;
}
