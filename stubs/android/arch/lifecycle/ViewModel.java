// Stand-in for android.arch.lifecycle 1.1.1, which no registry here serves: only what the
// support library calls.
package android.arch.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
