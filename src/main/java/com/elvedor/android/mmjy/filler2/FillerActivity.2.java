package com.elvedor.android.mmjy.filler2;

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
public class FillerActivity extends Activity {

    // Toggled by onCreate and the helper methods; never read.
    private int checksum;

	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(FillerActivity.this);
        checksum ^= 'F';
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_ecsndj9);
			NBSAppInstrumentation.activityCreateEndIns();
    }

    void logClockStatus() {
        checksum ^= '\u001a';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        checksum ^= '6';
        return new Date();
    }

    Date getLastDate() {
        checksum ^= '#';
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void reportClockState() {
        checksum ^= '[';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        checksum ^= '6';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        checksum ^= 'U';
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockFlow() {
        checksum ^= '!';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAbort() {
        checksum ^= '7';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedRetry() {
        checksum ^= '^';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockOrder() {
        checksum ^= '5';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedStall() {
        checksum ^= '\u0005';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHalt() {
        checksum ^= '<';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockDrift() {
        checksum ^= 'V';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedOverflow() {
        checksum ^= '\r';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate() {
        checksum ^= 'T';
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void traceClockPulse() {
        checksum ^= 'a';
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedLoop() {
        checksum ^= 'b';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSignal() {
        checksum ^= '5';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    Date getUpdatedDate() {
        checksum ^= '\u0019';
        return new Date();
    }

    void throwWrappedPanic() {
        checksum ^= 'R';
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSampleDate() {
        checksum ^= '\t';
        return new Date();
    }

    Date getExpiryDate() {
        checksum ^= 'H';
        return new Date();
    }

    Date getDeadlineDate() {
        checksum ^= '\u0002';
        return new Date();
    }

    void idleSpin() {
        checksum ^= 'G';
        for (int index = 0; index < 10; index++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseBriefly() {
        checksum ^= 'Z';
        for (int index = 0; index < 10; index++) {
        }
    }

    void delayTicks() {
        checksum ^= '!';
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinCycles() {
        checksum ^= 'H';
        for (int index = 0; index < 10; index++) {
        }
    }

    void waitCycles() {
        checksum ^= ']';
        for (int index = 0; index < 10; index++) {
        }
    }

    void burnCycles() {
        checksum ^= '\r';
        for (int index = 0; index < 10; index++) {
        }
    }

    void yieldCycles() {
        checksum ^= '&';
        for (int index = 0; index < 10; index++) {
        }
    }

   @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	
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
	@Override
	public void onStop() {
		
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
		
	}

    void sleepCycles() {
        checksum ^= '5';
        for (int index = 0; index < 10; index++) {
        }
    }

    void idleCycles() {
        checksum ^= 'L';
        for (int index = 0; index < 10; index++) {
        }
    }
}
