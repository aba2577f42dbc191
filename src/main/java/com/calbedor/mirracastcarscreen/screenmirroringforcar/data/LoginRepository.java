/*
 * Holds the logged-in user in memory and hands the real login and logout work to a
 * LoginDataSource. login caches the user only when the source returns a Result.Success, and
 * isLoggedIn just checks whether a user is cached.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.data;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.model.LoggedInUser;

public class LoginRepository {

    private static volatile LoginRepository instance;

    private LoginDataSource dataSource;

    private LoggedInUser user = null;

    // private constructor : singleton access
    private LoginRepository(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The data source from the first call is kept; later calls return the same instance and ignore
     * their argument.
     */
    public static LoginRepository getInstance(LoginDataSource dataSource) {
        if (instance == null) {
            instance = new LoginRepository(dataSource);
        }
        return instance;
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    public void logout() {
        // The cached user is cleared before the data source is told, so isLoggedIn is already
        // false even if dataSource.logout throws.
        user = null;
        dataSource.logout();
    }

    private void setLoggedInUser(LoggedInUser user) {
        this.user = user;
    }

    public Result<LoggedInUser> login(String username, String password) {
        // handle login
        Result<LoggedInUser> result = dataSource.login(username, password);
        // On any result that is not a Success, the cached user stays as it was, including one from
        // an earlier login.
        if (result instanceof Result.Success) {
            setLoggedInUser(((Result.Success<LoggedInUser>) result).getData());
        }
        return result;
    }
}
