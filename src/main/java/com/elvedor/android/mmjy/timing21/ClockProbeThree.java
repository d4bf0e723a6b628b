/*
 * Another set of independent instance methods, each XORing a constant into the shared register
 * field before one fixed action. The actions are: returning a new Date, printing which way the
 * clock moved across three currentTimeMillis reads, throwing an unchecked wrapper around a checked
 * Exception, or spinning an empty loop of ten steps. Static greeting methods print "Hello" and
 * ignore their array parameter. Call order does not affect register, only how many times each mask
 * was applied, because XOR is commutative and self-inverse.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbeThree {

	/**
	 * Starts at 0. Example: compareClockTicksFlint (59) then raiseWrappedFailureGarnet (65) with
	 * its exception caught gives 0^59=59, then 59^65=122.
	 */
	private int register;

  /**
   * startTime is taken once and compared against two later reads. Branch choice therefore rests on
   * the second read for the backwards case and on the third for the equal case.
   */
  void compareClockTicksFlint() {
	    register ^= 59;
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
   * Catches its own thrown Exception and wraps it, so the method needs no throws clause and always
   * completes abruptly with a RuntimeException.
   */
  void raiseWrappedFailureGarnet() {
	    register ^= 65;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

 void compareClockTicksGarnet() {
    register ^= 82;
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
   * Returns a freshly built Date at the current millisecond. The XOR with 81 happens before
   * construction.
   */
  Date currentDateStampQuartz() {
	    register ^= 81;
	    return new Date();
	  }

  /**
   * The parameter named jasper is never read, and because this method is static it cannot reach
   * register.
   */
  public static void printGreetingQuartz(String[] jasper) {
	    System.out.println("Hello");
	}

  void raiseWrappedFailureTopaz() {
	    register ^= 69;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  Date currentDateStampTopaz() {
	    register ^= 78;
	    return new Date();
	  }

  /**
   * Mask 72 equals spinEmptyLoopZircon's, so one call to each returns register to its earlier
   * value.
   */
  void compareClockTicksOpal() {
	    register ^= 72;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	}

  public static void printGreetingOpal(String[] jasper) {
	    System.out.println("Hello");
	}

  void raiseWrappedFailureOpal() {
	    register ^= 89;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  void raiseWrappedFailureBasalt() {
	    register ^= 87;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  void compareClockTicksJasper() {
	    register ^= 50;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

  void raiseWrappedFailureBeryl() {
	    register ^= 54;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

 Date currentDateStampSpinel() {
	    register ^= 58;
	    return new Date();
	  }

 void raiseWrappedFailureZircon() {
	    register ^= 39;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  public static void printGreetingGarnet(String[] jasper) {
	    System.out.println("Hello");
	}

  void compareClockTicksAgate() {
    register ^= 20;
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
}

  Date currentDateStampGranite() {
	    register ^= 66;
	    return new Date();
	  }

  void raiseWrappedFailureMica() {
	    register ^= 46;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

  public static void printGreetingAgate(String[] jasper) {
	    System.out.println("Hello");
	}

  public static void printGreetingJasper(String[] jasper) {
	    System.out.println("Hello");
	}

  public static void printGreetingTau(String[] jasper) {
    System.out.println("Hello");
}

  public static void printGreetingZircon(String[] jasper) {
    System.out.println("Hello");
}

  public static void printGreetingSlate(String[] jasper) {
    System.out.println("Hello");
}
  
  void compareClockTicksSlate(){
	    register ^= 98;
	    long startTime = System.currentTimeMillis();
	    if (System.currentTimeMillis() < startTime) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == startTime) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	}
  
  void raiseWrappedFailureSlate(){
	    register ^= 10;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception e) {
	      throw new RuntimeException(e);
	    }
	}
  
  Date currentDateStampSlate(){
	    register ^= 96;
	    return new Date();
	}
  /**
   * Uses mask 70, the same as spinEmptyLoopFlint, so the two cancel: 70^70=0.
   */
  void spinEmptyLoopSlate(){
	    register ^= 70;
	    for(int idx = 0;idx < 10;idx++){}
	 }
  
  void spinEmptyLoopTopaz() {
	    register ^= 51;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  void spinEmptyLoopOpal() {
	    register ^= 28;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  void spinEmptyLoopSigmaThree() {
	    register ^= 97;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  void spinEmptyLoopAgate() {
	    register ^= 25;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  void spinEmptyLoopJasper() {
	    register ^= 11;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  void spinEmptyLoopBeryl() {
	    register ^= 73;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  void spinEmptyLoopZircon() {
	    register ^= 72;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  void spinEmptyLoopMica() {
	    register ^= 18;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  void spinEmptyLoopFlint() {
	    register ^= 70;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  /**
   * Mask 94 also appears in spinEmptyLoopMarble. The loop body is empty, so only the XOR changes
   * state.
   */
  void spinEmptyLoopBasalt() {
	    register ^= 94;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  void spinEmptyLoopGranite() {
	    register ^= 71;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

  void spinEmptyLoopMarble() {
	    register ^= 94;
	    for (int idx = 0; idx < 10; idx++) {
	    }
	  }

}
