// Stand-in for Cloud Functions for Firebase (com.google.firebase.functions.FirebaseFunctions): runs in-process the
// callables the app calls. createToken {phone}: a custom token for that phone's Auth user (made if new).
// checkUser {email}: whether an Auth user has that email, with its providers. getFeedContent {hashtag}: the posts
// stored in the Firestore collection "feedPosts" under that "hashtag", as a JSON-array string. Each call fails as
// UNAVAILABLE while the Firestore stand-in's network is disabled.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import java.util.*;

public class FirebaseFunctions {
    private static FirebaseFunctions instance;

    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) instance = new FirebaseFunctions();
        return instance;
    }

    public HttpsCallableReference getHttpsCallable(String name) { return new HttpsCallableReference(this, name); }

    /**
     * Every result or failure comes back as an already completed Task, while the Functions SDK
     * completes its Task only after an HTTPS round trip to the deployed function.
     */
    Task<HttpsCallableResult> invoke(String name, Object data) {
        Map<?, ?> in = data instanceof Map ? (Map<?, ?>) data : Collections.emptyMap();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Map<String, Object> out = new LinkedHashMap<>();
        if (!FirebaseFirestore.getInstance().isNetworkEnabled()) return fail("Unavailable: the network is disabled", FirebaseFunctionsException.Code.UNAVAILABLE);
        switch (name) {
            case "createToken": {
                String digits = in.get("phone") == null ? "" : in.get("phone").toString().replaceAll("\\D", "");
                if (digits.isEmpty()) return fail("phone is required", FirebaseFunctionsException.Code.INVALID_ARGUMENT);
                String phone = "+" + (digits.length() == 10 ? "91" + digits : digits);
                FirebaseUser user = auth.userByPhone(phone);
                boolean isNewUser = user == null;
                if (isNewUser) user = auth.createUserWithPhone(phone);
                out.put("token", auth.createCustomToken(user.getUid()));
                out.put("success", true);
                out.put("isNewUser", isNewUser);
                return Tasks.forResult(new HttpsCallableResult(out));
            }
            case "checkUser": {
                FirebaseUser user = in.get("email") == null ? null : auth.userByEmail(in.get("email").toString());
                List<Map<String, Object>> providers = new ArrayList<>();
                if (user != null) for (UserInfo p : user.getProviderData()) providers.add(Collections.singletonMap("providerId", p.getProviderId()));
                out.put("success", user != null);
                out.put("providers", providers);
                return Tasks.forResult(new HttpsCallableResult(out));
            }
            case "getFeedContent":
                return FirebaseFirestore.getInstance().collection("feedPosts").whereEqualTo("hashtag", in.get("hashtag")).get()
                        .continueWith(Runnable::run, t -> {
                            List<Object> posts = new ArrayList<>();
                            for (DocumentSnapshot d : t.getResult().getDocuments()) posts.add(d.getData());
                            return new HttpsCallableResult(new Gson().toJson(posts));
                        });
            default:
                return fail("No callable named " + name, FirebaseFunctionsException.Code.NOT_FOUND);
        }
    }

    private static Task<HttpsCallableResult> fail(String message, FirebaseFunctionsException.Code code) {
        return Tasks.forException(new FirebaseFunctionsException(message, code, null));
    }
}
