/*
 * Holds a private int seed that each instance method XORs with its own constant before doing one
 * of four things: comparing successive System.currentTimeMillis readings and printing the result,
 * returning a new Date, running an empty ten-step loop, or throwing a RuntimeException that wraps
 * a checked Exception. Because every change is an XOR, the final value depends only on which
 * methods ran an odd number of times, not on their order. The static greeting methods print Hello
 * and touch no instance state, and no call needs another to run first.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockWorker {

  /**
   * Toggles seed by 5 and then always throws, so a caller that catches the RuntimeException finds
   * seed already changed; provideStamp uses the same 5, so one call of each leaves seed unchanged.
   */
  void failFast() {
    seed ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

/**
 * Starts at 0; failStamp and checkClockOffset both use 32, so seed becomes 32 after either one and
 * 0 again after both.
 */
private int seed;

  void breakStamp() {
    seed ^= 48;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failStamp() {
    seed ^= 32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new Date from the current time, so two stamps taken in the same millisecond
   * compare equal with equals while still being different objects.
   */
  Date fetchStamp() {
    seed ^= 41;
    return new Date();
  }

  /**
   * The first reading goes into time and each condition reads again; with time 5000, a second read
   * of 5001 skips the first branch and a third read of 5001 fails the equality test, so the
   * forward message prints.
   */
  void checkClockOffset() {
    seed ^= 32;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void escalateError() {
    seed ^= 96;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date makeStamp() {
    seed ^= 69;
    return new Date();
  }

  Date buildStamp() {
    seed ^= 50;
    return new Date();
  }

  Date issueStamp() {
    seed ^= 92;
    return new Date();
  }

  void abortFailure() {
    seed ^= 44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

	/**
	 * Static, so it runs without an instance and leaves every seed alone; args is ignored.
	 */
	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

  void probeClockOffset() {
    seed ^= 78;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void inspectClockOffset() {
    seed ^= 21;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date generateStamp() {
    seed ^= 64;
    return new Date();
  }

  void rethrowError() {
    seed ^= 37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void forceError() {
    seed ^= 88;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseError() {
    seed ^= 84;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void wrapError() {
    seed ^= 13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Constant 75 matches deriveStamp, so a failed call here followed by one stamp returns seed to
   * its earlier value.
   */
  void triggerError() {
    seed ^= 75;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void auditClockOffset() {
    seed ^= 23;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwError() {
    seed ^= 31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date provideStamp() {
    seed ^= 5;
    return new Date();
  }

	public static void echoGreeting(String[] args) {
		System.out.println("Hello");
	}

  void abortError() {
    seed ^= 91;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date deriveStamp() {
    seed ^= 75;
    return new Date();
  }

  void measureClockOffset() {
    seed ^= 22;
    long time = System.currentTimeMillis();
    if(System.currentTimeMillis() < time)
    {

      // should never happen
      System.out.println("Time travelling, woo hoo!");
    }else if (System.currentTimeMillis() == time)
    {

      // would be nice, wouldn't it?
      System.out.println("Time stood still!");
    } else
    {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithError() {
    seed ^= 65;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

	public static void outputGreeting(String[] args) {
		System.out.println("Hello");
	}

    /**
     * Ten iterations with an empty body; the loop counter is local, so only the toggle by 54
     * remains.
     */
    void spinCycle() {



        seed ^= 54;
        for(int s = 0; s < 10; s ++)
        {

        }
    }

    void waitRound() {
        seed ^= 29;
        for(int r = 0; r < 10; r ++)
        {

        }
    }

    void busyCycle() {

        seed ^= 66;
        for(int b = 0; b < 10; b ++)
        {

        }
    }

    void stallCycle() {

        seed ^= 63;
        for(int a = 0; a < 10; a ++)
        {

        }
    }

    void pauseCycle() {


        seed ^= 45;
        for(int aaaa = 0; aaaa < 10; aaaa ++)
        {

        }
    }

    /**
     * Toggles by 100, the largest constant in this class, then spins the same empty ten-step loop.
     */
    void warmCycle() {
        seed ^= 100;
        for(int hhh = 0; hhh < 10; hhh ++)
        {

        }
    }

    void delayCycle() {


        seed ^= 6;
        for(int h = 0; h < 10; h ++)
        {

        }
    }

    void spinTicks() {

        seed ^= 83;
        for(int tt = 0; tt < 10; tt ++)
        {

        }
    }

    void waitCycle() {


        seed ^= 62;
        for(int ww = 0; ww < 10; ww ++)
        {

        }
    }

    void stallTicks() {

        seed ^= 41;
        for(int st = 0; st < 10; st ++)
        {

        }
    }

    void holdCycle() {

        seed ^= 47;
        for(int hh = 0; hh < 10; hh ++)
        {

        }
    }

    /**
     * Same empty loop shape; its constant 23 matches auditClockOffset, so calling both leaves seed
     * unchanged.
     */
    void parkCycle() {
        seed ^= 23;
        for(int p = 0; p < 10; p ++)
        {

        }
    }
}
