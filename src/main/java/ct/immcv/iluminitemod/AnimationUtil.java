/*
 * Keeps a tick-driven progress counter that callers step with update once per tick and read with
 * getValue, which interpolates between the last two ticks. Progress is held in hundredths.
 * Optional callbacks fire when it reaches its end or, in loop mode, when it comes back to zero.
 */
package ct.immcv.iluminitemod;

@ElementsIluminitemodMod.ModElement.Tag
public class AnimationUtil extends ElementsIluminitemodMod.ModElement {
	public AnimationUtil(ElementsIluminitemodMod instance) {
		super(instance, 2344);
	}

	public static class Animation {
		private float oldProgress;
		private float currentProgress;
		private float maxProgress;
		private float speed;
		private boolean isLoop;
		private boolean back;
		private AnimationAction endAction;
		private AnimationAction backAction;

		public void setEndAction(AnimationAction action) {
			this.endAction = action;
		}

		public void setBackAction(AnimationAction action) {
			this.backAction = action;
		}

		/**
		 * Clears progress only; the loop flag and the current direction are kept.
		 */
		public void reset() {
			this.oldProgress = 0;
			this.currentProgress = 0;
		}

		public Animation setLoop() {
			this.isLoop = true;
			return this;
		}

		private void executeAction(AnimationAction action) {
			if (action == null) return;
			action.execute();
		}

		public Animation(float maxProgress, float speed) {
			// maxProgress is scaled by 100 while speed is not, so Animation(1, 25) reaches 100
			// after four updates and getValue then yields 1.0; if speed does not divide the scaled
			// max, progress overshoots, e.g. speed 30 stops at 120.
			this.maxProgress = maxProgress * 100f;
			this.speed = speed;
		}

		public void update() {
			this.oldProgress = this.currentProgress;
			if (this.isLoop) {
				// Loop mode runs up and down: endAction fires on the update after the top is
				// reached and the direction flips, and backAction fires once progress is at or
				// below 0, after which it rises again.
				if (this.back) {
					if (this.currentProgress > 0) {
						this.currentProgress -= this.speed;
					} else {
						this.executeAction(this.backAction);
						this.back = false;
					}
				} else {
					if (this.currentProgress < this.maxProgress) {
						this.currentProgress += this.speed;
					} else {
						this.executeAction(this.endAction);
						this.back = true;
					}
				}
			} else {
				if (this.currentProgress < this.maxProgress) {
					this.currentProgress += this.speed;
				} else {
					// Without a loop, endAction fires on every update after the end is reached,
					// not just once.
					this.executeAction(this.endAction);
				}
			}
		}

		public float getProgress() {
			return this.currentProgress;
		}

		public float getValue(float partialTicks) {
			return (this.oldProgress + partialTicks * (this.currentProgress - this.oldProgress)) / 100f;
		}
	}

	@FunctionalInterface
	public interface AnimationAction {
		public void execute();
	}

}
