package beans.gmfmap;

/**
 * OCL expression that gives a feature its initial value.
 */
public class value {
    /**
     * The body is kept as given; nothing here parses or checks the OCL.
     */
    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
