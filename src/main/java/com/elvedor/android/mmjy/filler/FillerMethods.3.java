/*
 * A plain class holding the same kinds of standalone methods as the activity. Every instance
 * method XORs its own mask into the private checksum first, and then prints a clock comparison
 * message, returns a new Date, throws a wrapped exception or runs an empty ten-step loop. Because
 * XOR commutes, checksum depends only on which methods ran an odd number of times, not on call
 * order. The static sayHello variants only print and ignore their argument.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FillerMethods {
		

// Toggled by each method below; never read.
private int checksum;

			  /**
			   * The mask is applied before the exception, so a failed call still changes checksum.
			   * Example: starting from 0, one call leaves 0x12.
			   */
			  void throwWrappedFailure(){
checksum ^= 0x0012;
		try {
	        // This is wrapped in the catch below, so no checked exception escapes.
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        // The original exception becomes the cause. Callers that catch RuntimeException can
	        // read "Failed" from getCause().
	        throw new RuntimeException(e);
	    }

			}
		
			  void compareClockTime(){
// compareClockTimeTwelfth applies the same mask 0x005b, so calling both from 0 gives 0x5b and then
// back to 0.
checksum ^= 0x005b;
		long timeRightNow = System.currentTimeMillis();
		
		// This branch is reached only if currentTimeMillis went backward, which needs a wall-clock
		// adjustment between reads.
		if (System.currentTimeMillis() < timeRightNow) {
		// Equality is tested against a fresh third reading, not the one taken for the first test.
		// A millisecond tick between those two calls sends control to the else branch.
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
			  void throwWrappedFailureAgain(){
checksum ^= 0x004c;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}
		
			  void compareClockTimeAgain(){
checksum ^= 0x0040;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
			  void compareClockTimeThird(){
checksum ^= 0x005e;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
			  void throwWrappedFailureThird(){
checksum ^= 0x0011;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}
		
	 /**
	  * It never touches people, so any array, including null, gives the same output.
	  */
	 public static void sayHello(String people[]){
		System.out.println("Hello");
	}
		
			  Date fetchDate(){
checksum ^= 0x0052;
	      // Each call returns a separate Date, so comparing two results with == is false even when
	      // their times match.
	      return new Date();
			}
		
			  void throwWrappedFailureFourth(){
checksum ^= 0x001c;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}
		
	 public static void sayHelloAgain(String people[]){
		System.out.println("Hello");
	}
		
			  void compareClockTimeFourth(){
checksum ^= 0x005e;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
			  void throwWrappedFailureFifth(){
checksum ^= 0x0016;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}
		
			  void compareClockTimeFifth(){
checksum ^= 0x0054;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
			  void throwWrappedFailureSixth(){
checksum ^= 0x000a;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}
		
			  void compareClockTimeSixth(){
checksum ^= 0x0046;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
	 public static void sayHelloThird(String people[]){
		System.out.println("Hello");
	}
		
			  void compareClockTimeSeventh(){
checksum ^= 0x0024;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
			  Date fetchDateAgain(){
checksum ^= 0x0054;
	      return new Date();
			}
		
	 public static void sayHelloFourth(String people[]){
		System.out.println("Hello");
	}
		
			  void throwWrappedFailureSeventh(){
checksum ^= 0x0041;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}
		
			  Date fetchDateThird(){
checksum ^= 0x005f;
	      return new Date();
			}
		
			  Date fetchDateFourth(){
checksum ^= 0x0056;
	      return new Date();
			}
		
			  void compareClockTimeEighth(){
checksum ^= 0x0028;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
			  Date fetchDateFifth(){
checksum ^= 0x0026;
	      return new Date();
			}
		
	 public static void sayHelloFifth(String people[]){
		System.out.println("Hello");
	}
		
			  void compareClockTimeNinth(){
checksum ^= 0x000b;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
	 public static void sayHelloSixth(String people[]){
		System.out.println("Hello");
	}
		
			  void throwWrappedFailureEighth(){
checksum ^= 0x001d;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}
		
			  void compareClockTimeTenth(){
checksum ^= 0x001d;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
			  Date fetchDateSixth(){
checksum ^= 0x0013;
	      return new Date();
			}
		
			  void compareClockTimeEleventh(){
checksum ^= 0x0055;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
			  void compareClockTimeTwelfth(){
checksum ^= 0x005b;
		long timeRightNow = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < timeRightNow) {
		System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeRightNow) {
		System.out.println("Time stood still!");} else {
		System.out.println("Ok, time still moving forward");
		}

			}
		
			  Date fetchDateSeventh(){
checksum ^= 0x0051;
	      return new Date();
			}
		
			  void throwWrappedFailureNinth(){
checksum ^= 0x002c;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}
		
			  Date fetchDateEighth(){
checksum ^= 0x002b;
	      return new Date();
			}
		
			  void throwWrappedFailureTenth(){
checksum ^= 0x003e;
		try {
	        throw new Exception("Failed");
	    } catch(Exception e) {
	        throw new RuntimeException(e);
	    }

			}
		
			  /**
			   * The ten empty iterations produce no result. The only lasting effect is the XOR
			   * with 0x002a.
			   */
			  void spinLoop(){
checksum ^= 0x002a;
		for (int i=0;i<10;i++) {
}

			}
		
			  void spinLoopTwo(){
checksum ^= 0x0041;
		for (int i=0;i<10;i++) {
}

			}
		
			  void spinLoopThree(){
checksum ^= 0x005b;
		for (int i=0;i<10;i++) {
}

			}
		
			  void spinLoopFour(){
// A mask of 0x0004 flips only bit 2. Two calls cancel, and three leave that bit set.
checksum ^= 0x0004;
		for (int i=0;i<10;i++) {
}

			}
		
}
