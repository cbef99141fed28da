package app.ui.play;

/**
 * Posted 300 ms after the back event to re-enable the close button that the same event
 * disabled.
 */
public final class ButtonEnableRunnable implements Runnable {
    public final PlayFragment fragment;

    public ButtonEnableRunnable(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.closeButton.setEnabled(true);
    }
}
