package beans.gmfmap;

/**
 * OCL condition that tells which objects of the class a mapping takes.
 */
public class domainSpecialization {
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
