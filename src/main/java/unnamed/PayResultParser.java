/*
 * Pulls the resultStatus value out of a string of semicolon-separated fields. parse() must run
 * before getResultStatus(), which stays null for null input or when no field matches.
 */
package unnamed;

/**
 * 解析支付宝的支付结果: resultStatus={9000};memo={...};result={...}
 */
public class PayResultParser {
    private final String rawResult;
    private String resultStatus;

    public PayResultParser(String rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        if (rawResult == null) {
            return;
        }
        for (String item : rawResult.split(";")) {
            String field = item.trim();
            if (field.startsWith("resultStatus=")) {
                // Cuts the prefix and removes every brace. If the field appears more than once,
                // the last one wins.
                resultStatus = field.substring("resultStatus=".length()).replace("{", "").replace("}", "");
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
