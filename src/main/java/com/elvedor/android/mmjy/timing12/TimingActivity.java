/*
 * An Android screen that inflates one layout when created and otherwise passes each lifecycle
 * callback, key press and touch to the superclass, wrapping or preceding those calls with
 * instrumentation hooks. Creation, restart, start and resume each call a begin hook with the
 * activity, then super, then an end hook. Stop, key and touch events report once before super.
 * Alongside sit the same standalone helpers as the other classes: empty loops, clock comparisons,
 * Date factories, always-throwing methods and static greetings. Each toggles the private salt
 * field, which onCreate also toggles. None of them is called from the lifecycle code.
 */
package com.elvedor.android.mmjy.timing12;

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
	// Toggled by most members; never read.
	private int salt;
    /**
     * Never returns normally. The caller receives a RuntimeException whose cause is the "Failed"
     * Exception.
     */
    void failAtStart() {
        salt ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * startTime is taken once and each branch test takes another reading. Example: a run that
     * tests 500 < 500 and then 500 == 501 prints the forward message.
     */
    void watchTime() {
        salt ^= 0x4d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getNow() {
        salt ^= 0x63;
        return new Date();
    }
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// The begin hook runs before super.onCreate and the end hook after setContentView.
		// Everything between them, including the framework's creation work and layout inflation,
		// falls inside the hooked span.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		salt ^= 0x32;
		
		// Activity requires this call, and skipping it makes the framework throw
		// SuperNotCalledException. The same holds for the super calls in onStart, onRestart,
		// onResume and onStop below.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it the activity's content. If inflation throws,
		// the end hook below is not reached.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_cnteni8);
		// Takes no argument, unlike the begin hook, which receives this activity.
		NBSAppInstrumentation.activityCreateEndIns();
	}
    Date dateStamp() {
        salt ^= 0x18;
        return new Date();
    }
    void crashRun() {
        salt ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectTime() {
        salt ^= 0x48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTime() {
        salt ^= 0x27;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, and args is not read, so calling it needs no activity instance and never touches
     * salt.
     */
    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    void compareTime() {
        salt ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failHard() {
        salt ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void raiseAlarm() {
        salt ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }
    void errorRaise() {
        salt ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }
    void judgeTime() {
        salt ^= 0x07;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampNow() {
        salt ^= 0x15;
        return new Date();
    }
    void failRun() {
        salt ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyTime() {
        salt ^= 0x3a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentStamp() {
        salt ^= 0x62;
        return new Date();
    }
    void breakDown() {
        salt ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reviewTime() {
        salt ^= 0x61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failQuietly() {
        salt ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Constant 0x04 matches failHard, so one call of each cancels out on salt, even though
     * failHard throws after its toggle.
     */
    Date timeOfDay() {
        salt ^= 0x04;
        return new Date();
    }
    void throwNow() {
        salt ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void trackTime() {
        salt ^= 0x0c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void waitLong() {
        salt ^= 0x26;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    void idleTen() {
        salt ^= 0x30;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void countLoop() {
        salt ^= 0x59;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void spinLoop() {
        salt ^= 0x33;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    Date readNow() {
        salt ^= 0x37;
        return new Date();
    }
    public static void helloUser(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only keyCode goes to the hook, while the event goes to super. Super's return value
    	// decides whether the key counts as handled, so key behaviour is that of Activity.
    	NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
    public static void greetLoudly(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
	@Override
	public void onRestart() {
		// Same begin, super, end order as onCreate, applied to the restart transition.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	public void onResume() {
		// Same wrapping as onRestart. If super.onResume throws, the end hook is skipped.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	@Override
	public void onStart() {
		// Android calls onStart after onCreate or onRestart and before onResume, so this hook pair
		// fires between those pairs.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop() {
		// Stop reports with a single call before super and has no matching end hook.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch event goes to the hook first and is then dispatched normally. The returned
		// boolean is super's, so touch handling is unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
}
