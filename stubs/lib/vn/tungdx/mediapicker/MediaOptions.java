// Stand-in for the media picker's MediaOptions: the caller asks for one photo, which is all the
// stand-in picker ever picks, so the options are accepted and not kept.
package vn.tungdx.mediapicker;

public class MediaOptions {

    private MediaOptions() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder selectPhoto() {
            return this;
        }

        public Builder canSelectMultiPhoto(boolean canSelectMultiPhoto) {
            return this;
        }

        public MediaOptions build() {
            return new MediaOptions();
        }
    }
}
