// Stand-in for event.AdLoaderEvent of the ad SDK (not served): posted on the RxBus when the launch ad request is done.
package event;

public class AdLoaderEvent {
}
