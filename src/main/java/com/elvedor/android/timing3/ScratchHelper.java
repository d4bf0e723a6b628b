/*
 * A plain class with no ties to the Android framework, repeating the activity's member kinds:
 * methods that always throw a wrapped exception, clock methods that print one of three lines, Date
 * factories, empty ten-step loops and static greetings. Each instance method first XORs its own
 * constant into mixState, the only shared state, so every instance keeps its own value and static
 * methods never touch it.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ScratchHelper {
    /**
     * XOR is its own inverse, so methods with equal constants cancel; raiseFailure and
     * inspectClock both use 86, so from 0 one call of each leaves 0 again, even though
     * raiseFailure throws after its XOR.
     */
    private int mixState;

    
	
	/**
	 * argv is never read, so a call with null does not fail.
	 */
	public static void chant(String[] argv) {
		System.out.println("Hello");
	}
	
	
	void failWithException(){	
		mixState ^= 8;
		
		try {
			// Throwing and catching in the same block only turns the checked Exception into an
			// unchecked RuntimeException; the method always ends by throwing, and the original
			// exception is available through getCause().
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	
	public static void mention(String[] argv) {
		System.out.println("Hello");
	}
	
	
	public static void whisper(String[] argv) {
		System.out.println("Hello");
	}
	
	void raiseFailure(){	
		mixState ^= 86;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void stumble(){	
		mixState ^= 53;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void verifyClock()
{

	mixState ^= 75;
	
	 // The baseline is read after the XOR, and each comparison reads the clock again, so a tick
	 // that lands between the two comparisons sends control to the last branch.
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	Date fetchDate(){	
		mixState ^= 73;
		
		// Each call allocates a fresh Date, so successive calls return separate objects whose
		// times rise or stay level unless the system clock is set back.
		Date date = new Date();
		return date;
	}
	
	void inspectClock()
{

	mixState ^= 86;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void probeClock()
{

	mixState ^= 25;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void testClock()
{

	mixState ^= 26;
	
	 long before = System.currentTimeMillis();



        // Only one of the three lines prints per call; equal readings mean the clock had not
        // ticked between the baseline and the second re-read.
        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void examineClock()
{

	mixState ^= 16;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void auditClock()
{

	mixState ^= 39;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	public static void utter(String[] argv) {
		System.out.println("Hello");
	}
	
	void abortWithError(){	
		mixState ^= 27;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	Date readDate(){	
		mixState ^= 65;
		
		Date date = new Date();
		return date;
	}
	
	Date currentDate(){	
		mixState ^= 22;
		
		Date date = new Date();
		return date;
	}
	
	void throwAlert(){	
		mixState ^= 75;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	Date timestampNow(){	
		mixState ^= 37;
		
		Date date = new Date();
		return date;
	}
	
	void halt(){	
		mixState ^= 25;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	
	public static void voice(String[] argv) {
		System.out.println("Hello");
	}
	
	/**
	 * Same pattern as the other failure methods; a caller that catches the RuntimeException keeps
	 * the XOR of 51 already applied.
	 */
	void crashWithFault(){	
		mixState ^= 51;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	
	public static void proclaim(String[] argv) {
		System.out.println("Hello");
	}
	
	Date obtainDate(){	
		mixState ^= 19;
		
		Date date = new Date();
		return date;
	}
	
	Date makeDate(){	
		mixState ^= 83;
		
		Date date = new Date();
		return date;
	}
	
	void stopWithFailure(){	
		mixState ^= 38;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void rejectRequest(){	
		mixState ^= 18;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void throwFault(){	
		mixState ^= 34;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	Date snapshotDate(){	
		mixState ^= 68;
		
		Date date = new Date();
		return date;
	}
	
	
	public static void recite(String[] argv) {
		System.out.println("Hello");
	}
	
	void provokeError(){	
		mixState ^= 2;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void stall(){	
		mixState ^= 42;
		
		// The empty body changes nothing outside its own counter, so the XOR is the method's only
		// effect.
		for (int i=0; i<10; i++) {}
	}
	
	void hold(){	
		mixState ^= 29;
		
		for (int i=0; i<10; i++) {}
	}
	
	void delay(){	
		mixState ^= 34;
		
		for (int i=0; i<10; i++) {}
	}
	
	void rest(){	
		mixState ^= 87;
		
		for (int i=0; i<10; i++) {}
	}
	
	void sleepBriefly(){	
		mixState ^= 51;
		
		for (int i=0; i<10; i++) {}
	}
	
	void linger(){	
		mixState ^= 57;
		
		for (int i=0; i<10; i++) {}
	}
	
	void dawdle(){	
		mixState ^= 10;
		
		for (int i=0; i<10; i++) {}
	}
	
	void pauseBriefly(){	
		mixState ^= 30;
		
		for (int i=0; i<10; i++) {}
	}
	
	/**
	 * No other loop method here uses 40, but effects can combine: stall (42) followed by
	 * provokeError (2) gives 42 ^ 2 = 40, the same change as one lull call.
	 */
	void lull(){	
		mixState ^= 40;
		
		for (int i=0; i<10; i++) {}
	}
	
	
	
}
