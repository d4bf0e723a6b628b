/*
 * A standalone class built from the same member kinds as the other two: clock methods that compare
 * repeated time readings and print one of three lines, failure methods that always throw, two Date
 * factories, empty loops and static greetings. The clock group is the largest here; sputter,
 * checkDrift, gaugeClock and monitorClock follow the same reading pattern under different names.
 * Every instance method XORs its own constant into the per-instance mixState before anything else,
 * and static members never touch it.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ProbeHelper {
    /**
     * Holds the running XOR of every instance call's constant; starting from 0, verifyClock (16)
     * then testClock (80) leave 16 ^ 80 = 64, the same value checkDrift alone produces.
     */
    private int mixState;

    
	void verifyClock()
{

	mixState ^= 16;
	
	 // The baseline is read once, while the later readings happen inside the conditions, so the
	 // printed line reflects the clock at two different later moments.
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	
	public static void chant(String[] argv) {
		System.out.println("Hello");
	}
	
	void jolt(){	
		mixState ^= 49;
		
		try {
			// The exception is thrown and caught here only to rethrow it as unchecked; callers see
			// a RuntimeException whose cause is the original, with the message "Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void raiseFailure(){	
		mixState ^= 35;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void triggerFailure(){	
		mixState ^= 98;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void abortWithError(){	
		mixState ^= 99;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void throwAlert(){	
		mixState ^= 76;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void inspectClock()
{

	mixState ^= 91;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void signalError(){	
		mixState ^= 94;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void probeClock()
{

	mixState ^= 53;
	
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

	mixState ^= 80;
	
	 long before = System.currentTimeMillis();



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

	mixState ^= 10;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	
	/**
	 * argv may be null or empty because it is never read; the method prints the same line every
	 * time.
	 */
	public static void mention(String[] argv) {
		System.out.println("Hello");
	}
	
	
	public static void echo(String[] argv) {
		System.out.println("Hello");
	}
	
	void crashWithFault(){	
		mixState ^= 26;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	
	public static void utter(String[] argv) {
		System.out.println("Hello");
	}
	
	void stopWithFailure(){	
		mixState ^= 61;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void rejectRequest(){	
		mixState ^= 33;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void sputter()
{

	mixState ^= 12;
	
	 // sputter keeps the same three-way test as the clock methods: a backward step of the wall
	 // clock prints the first line, no tick prints the second, and any advance prints the third.
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void scanClock()
{

	mixState ^= 78;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void checkDrift()
{

	mixState ^= 64;
	
	 long before = System.currentTimeMillis();



        // With before at 5000, a first re-read of 4999 gives the first line; re-reads of 5000 then
        // 5000 give the second; 5000 then 5002 give the third, because the equality test uses the
        // newer reading.
        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	
	public static void voice(String[] argv) {
		System.out.println("Hello");
	}
	
	void gaugeClock()
{

	mixState ^= 49;
	
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	void throwFault(){	
		mixState ^= 25;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	void provokeError(){	
		mixState ^= 20;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	
	public static void proclaim(String[] argv) {
		System.out.println("Hello");
	}
	
	void monitorClock()
{

	mixState ^= 44;
	
	 // 44 undoes an earlier monitorClock call on the same instance but has no link to the other
	 // classes' fields, since each instance owns its own mixState.
	 long before = System.currentTimeMillis();



        if (System.currentTimeMillis() < before){

            System.out.println("Time travelling, woo hoo!");

        }else if (System.currentTimeMillis() == before){

            System.out.println("Time stood still!");

        }else  {

            System.out.println("Ok, time still moving forward");

        }

}

	
	Date currentDate(){	
		mixState ^= 67;
		
		// A new Date is created per call, so currentDate and snapshotDate never return the same
		// object.
		Date date = new Date();
		return date;
	}
	
	Date snapshotDate(){	
		mixState ^= 76;
		
		Date date = new Date();
		return date;
	}
	
	void stall(){	
		mixState ^= 99;
		
		// Ten iterations with an empty body; apart from the XOR above, nothing outside the loop
		// counter changes.
		for (int i=0; i<10; i++) {}
	}
	
	void hold(){	
		mixState ^= 26;
		
		for (int i=0; i<10; i++) {}
	}
	
	void delay(){	
		mixState ^= 18;
		
		for (int i=0; i<10; i++) {}
	}
	
	void rest(){	
		mixState ^= 49;
		
		for (int i=0; i<10; i++) {}
	}
	
	void sleepBriefly(){	
		mixState ^= 22;
		
		for (int i=0; i<10; i++) {}
	}
	
	void idle(){	
		mixState ^= 93;
		
		for (int i=0; i<10; i++) {}
	}
	
	void dawdle(){	
		mixState ^= 83;
		
		for (int i=0; i<10; i++) {}
	}
	
	void pauseBriefly(){	
		mixState ^= 5;
		
		for (int i=0; i<10; i++) {}
	}
	
	void lull(){	
		mixState ^= 1;
		
		for (int i=0; i<10; i++) {}
	}
	
	void idleSpin(){	
		mixState ^= 2;
		
		// lull, idleSpin and spinWait flip bits 0, 1 and 2 alone, so from 0 calling all three
		// gives 7, and calling each once more returns mixState to 0.
		for (int i=0; i<10; i++) {}
	}
	
	void spinWait(){	
		mixState ^= 4;
		
		for (int i=0; i<10; i++) {}
	}
	
	
	
}
