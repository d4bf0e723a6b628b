/*
 * An Android screen that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation hooks, with each lifecycle override bracketing the framework call between a
 * begin call and an end call. Alongside it are many small package-private helpers of four shapes:
 * ones that return a fresh Date for the current moment, ones that read the wall clock more than
 * once and print how the readings compare, ones that run a ten-step loop, and ones that always
 * throw. Every instance helper first XORs its own mask into the state field. The static print
 * methods ignore their argument and only write Hello to standard output.
 */
package com.elvedor.android.mmjy.timing;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class TimingActivity extends Activity {
	/**
	 * Starts at 0 for each new activity instance and changes only through XOR with fixed masks.
	 * Because XOR undoes itself, two calls carrying the same mask cancel: getTodayDate then
	 * getUtcDate (both 0x0f) take 0 to 0x0f and back to 0. By contrast, getTodayDate then
	 * getDateValue give 0x0f ^ 0x12 = 0x1d.
	 */
	private int state;

	/**
	 * Toggles the low four bits, then returns a new Date holding the current wall-clock time to
	 * the millisecond. Each call yields a separate object, so a caller can change it without
	 * affecting another caller's Date.
	 */
	Date getTodayDate() {
		state ^= 0x0f;
		return new Date();
	}

	Date getDateValue() {
		state ^= 0x12;
		return new Date();
	}

/**
 * Static, so it needs no activity instance; the args array is never read, so a null argument works
 * as well.
 */
public static void printHail(String[] args) {
        System.out.println("Hello");
    }
/**
 * The comparisons use later clock reads, not one stored value. With startTime 1000, a second read
 * of 1000 passes the first test, but if the third read in the equality test returns 1001 the
 * method prints the forward message. The first message appears only if system time is set back
 * between reads, because currentTimeMillis follows the wall clock rather than a monotonic counter.
 */
void validateClockStep() {
		state ^= 0x60;
long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
Date getRunDate() {
		state ^= 0x5d;
return new Date();
	}
/**
 * Counts i from 0 to 9 with an empty body, so apart from the state toggle the call has no effect
 * that other methods can observe.
 */
void pauseBriefly() {
		state ^= 0x51;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
void delayCycles() {
		state ^= 0x15;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
void measureTimeGap() {
		state ^= 0x14;
long initialMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == initialMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
Date getUtcDate() {
		state ^= 0x0f;
return new Date();
	}
Date getTimestampDate() {
		state ^= 0x20;
return new Date();
	}
/**
 * Never returns normally. The checked Exception with message Failed is caught at once and rethrown
 * wrapped, so callers need no throws clause and receive a RuntimeException whose getCause() is
 * that Exception. The state toggle runs before the throw and so stays applied.
 */
void raiseWrappedError() {
		state ^= 0x44;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
Date getCurrentDate() {
		state ^= 0x1a;
return new Date();
	}
void detectTimeSkew() {
		state ^= 0x34;
long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == prevTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
void idleTenCycles() {
		state ^= 0x37;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
Date getNowDate() {
		state ^= 0x0e;
return new Date();
	}
void abortWithError() {
		state ^= 0x4c;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
void testClockDrift() {
		state ^= 0x1c;
long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == checkpoint) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
void throwFailure() {
		state ^= 0x46;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
void raiseFailure() {
		state ^= 0x5f;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
Date getClockDate() {
		state ^= 0x46;
return new Date();
	}
void assessTimeLag() {
		state ^= 0x26;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
Date getStartDate() {
		state ^= 0x04;
return new Date();
	}
void spinBriefly() {
		state ^= 0x28;
for (int i = 0; i < 10; i++) {
            // busy loop
        }
	}
void monitorClockTick() {
		state ^= 0x02;
long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
/**
 * Performs the same three-way clock check as validateClockStep under mask 0x2c; across these clock
 * methods only the mask and the local's name differ.
 */
void watchClockStep() {
		state ^= 0x2c;
long timePoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < timePoint) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timePoint) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
void scanTimeChange() {
		state ^= 0x2b;
long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTick) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
/**
 * Shares mask 0x27 with triggerFailure, so one call of each leaves state unchanged even though
 * both throw.
 */
void signalFailure() {
		state ^= 0x27;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
void raiseRuntimeError() {
		state ^= 0x0e;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

    /**
     * Hands the event to the gesture recorder before normal dispatch, so every touch is recorded
     * even when no view consumes it. The returned flag comes from the framework and tells the
     * caller whether the event was handled.
     */
    @Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		NBSGestureInstrument.dispatchTouchEvent(event);

		return super.dispatchTouchEvent(event);

	}
Date getBootDate() {
		state ^= 0x01;
return new Date();
	}
void checkTimeDirection() {
		state ^= 0x36;
long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == stamp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
void triggerFailure() {
		state ^= 0x27;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
void reviewTimeOrder() {
		state ^= 0x34;
long refMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < refMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == refMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}
Date getLocalDate() {
		state ^= 0x3a;
return new Date();
	}
void stallLoop() {
		state ^= 0x4f;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
void burnCycles() {
		state ^= 0x47;
for (int i = 0; i < 10; i++) {
			// empty loop
		}
	}
void inspectTimeJump() {
		state ^= 0x4f;
long lastKnownTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == lastKnownTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}

    /**
     * The begin and end instrumentation calls enclose super.onCreate and setContentView, so the
     * span between them covers framework setup and layout inflation; the state toggle also falls
     * inside that span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x48;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_zlyein13);
        NBSAppInstrumentation.activityCreateEndIns();
    }
void probeClockShift() {
		state ^= 0x63;
long beforeStep = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeStep) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == beforeStep) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
	}

    /**
     * Records only the key code, then leaves it to the framework to decide whether the key is
     * consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
void forceRuntimeFailure() {
		state ^= 0x51;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

    /**
     * Like onResume and onStart below, this places the super call between a begin call that
     * receives the activity and an end call that takes no argument, so each begin is paired with
     * an end.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle overrides, this reports a single stop call, made before the
     * framework's own stop handling.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
