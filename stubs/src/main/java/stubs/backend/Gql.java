// Stand-in for the hotel backend (REST + GraphQL) that can't be had here.
// POST /gql: reads just enough of each query text to find its field, its arguments (from
// "variables") and the fields it selects, answers from the Store and returns only what was selected.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Gql {

    /**
     * Only a $variable or a double-quoted string is read as an argument value, so number, boolean,
     * enum, list and object literals written inline are dropped, whereas a GraphQL server accepts
     * them.
     */
    private static final Pattern ARGUMENT = Pattern.compile("(\\w+)\\s*:\\s*(?:\\$(\\w+)|\"([^\"]*)\")");

    private final Store store;

    Gql(Store store) {
        this.store = store;
    }

    Backend.Res handle(Backend.Req req) {
        JsonObject body = req.json();
        String query = Store.str(body, "query");
        JsonObject variables = body.has("variables") && body.get("variables").isJsonObject()
            ? body.getAsJsonObject("variables") : new JsonObject();
        try {
            if (query == null) throw new Store.Fail(400, "No query");
            // The operation's own selection set starts at the first brace.
            int[] at = {query.indexOf('{') + 1};
            Map<String, Object> selection = selection(query, at);
            if (selection.isEmpty()) throw new Store.Fail(400, "Empty query");
            // Only the first top-level field is resolved and answered, while GraphQL executes
            // every field in the operation's selection set.
            String field = selection.keySet().iterator().next();
            Map<String, JsonElement> args = arguments(query, field, variables);
            JsonElement result = resolve(field, args);
            @SuppressWarnings("unchecked")
            Map<String, Object> fields = (Map<String, Object>) selection.get(field);
            return Backend.Res.json(200, Store.o("data", Store.o(field, project(result, fields))));
        } catch (Store.Fail f) {
            JsonArray errors = new JsonArray();
            errors.add(Store.o("message", f.getMessage()));
            return Backend.Res.json(200, Store.o("data", null, "errors", errors));
        }
    }

    private JsonElement resolve(String field, Map<String, JsonElement> args) {
        switch (field) {
            case "channels":
                return store.channels();
            case "listReasons":
                return store.reasons(args.containsKey("typeReason") ? args.get("typeReason").getAsString() : "cancel");
            case "getCreditCardToken":
                return store.cardToken(input(args, "creditCardTokenInput"));
            case "chargePayment":
                return store.charge(input(args, "chargeInput"));
            case "pendingPayment":
                return store.pendingPayment(input(args, "pendingPaymentInput"));
            case "cancelPayment":
                return store.cancelPayment(input(args, "cancelPaymentInput"));
            default:
                throw new Store.Fail(400, "Cannot query field \"" + field + "\"");
        }
    }

    private static JsonObject input(Map<String, JsonElement> args, String name) {
        JsonElement e = args.get(name);
        if (e == null || !e.isJsonObject()) throw new Store.Fail(400, "Argument " + name + " is required");
        return e.getAsJsonObject();
    }

    /** The arguments written in the parentheses after the top field, variables resolved. */
    private static Map<String, JsonElement> arguments(String query, String field, JsonObject variables) {
        Map<String, JsonElement> args = new LinkedHashMap<>();
        int start = query.indexOf(field + "(", query.indexOf('{'));
        if (start < 0) return args;
        String list = query.substring(start + field.length() + 1, query.indexOf(')', start));
        Matcher m = ARGUMENT.matcher(list);
        while (m.find()) {
            JsonElement value = m.group(2) != null ? variables.get(m.group(2)) : Store.json(m.group(3));
            args.put(m.group(1), value == null ? JsonNull.INSTANCE : value);
        }
        return args;
    }

    /** Field name to its sub-selection (null for a leaf), up to the closing brace. */
    private static Map<String, Object> selection(String q, int[] at) {
        Map<String, Object> fields = new LinkedHashMap<>();
        String last = null;
        while (at[0] < q.length()) {
            char c = q.charAt(at[0]);
            // Aliases and fragment spreads are not understood: in "a: b" both names become
            // separate fields, unlike GraphQL, which returns b's value under the key a.
            if (Character.isLetter(c) || c == '_') {
                int from = at[0];
                while (at[0] < q.length() && (Character.isLetterOrDigit(q.charAt(at[0])) || q.charAt(at[0]) == '_')) at[0]++;
                last = q.substring(from, at[0]);
                fields.put(last, null);
                continue;
            }
            if (c == '(') at[0] = q.indexOf(')', at[0]);
            else if (c == '{') {
                at[0]++;
                fields.put(last, selection(q, at));
                continue;
            } else if (c == '}') {
                at[0]++;
                return fields;
            }
            at[0]++;
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    private static JsonElement project(JsonElement value, Map<String, Object> fields) {
        if (fields == null || value == null || value.isJsonNull()) return value == null ? JsonNull.INSTANCE : value;
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : value.getAsJsonArray()) out.add(project(e, fields));
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            out.add(f.getKey(), project(value.getAsJsonObject().get(f.getKey()), (Map<String, Object>) f.getValue()));
        }
        return out;
    }
}
