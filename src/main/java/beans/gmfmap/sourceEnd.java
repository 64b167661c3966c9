package beans.gmfmap;

/**
 * OCL constraint on the source end of a link.
 */
public class sourceEnd {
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
