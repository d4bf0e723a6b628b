/*
 * Plain Java helper class with no Android dependencies, carrying the same kinds of self-contained
 * methods as the activities. Static methods print Hello; instance methods return a fresh Date,
 * compare clock readings, throw a wrapped exception or run an empty loop. No method calls another,
 * so calls may come in any order on any instance, and the only shared data is the private state
 * field. Instances come from the implicit no-argument constructor.
 */
package com.elvedor.android.timing2;

import java.util.Date;

/**
 * Needs no setup: every method works on a freshly constructed instance, and the static printHello
 * methods need no instance at all.
 */
public class DummyHelper {
    // Toggled by most methods, never read
    private int state;

    /**
     * Every call throws: the inner Exception is caught at once and rethrown inside a
     * RuntimeException, so a caller wanting the original must read getCause().
     */
    void throwFailure1() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace, and the new exception's message
            // becomes java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes Hello followed by the line separator; args is ignored, so any array or null behaves
     * the same.
     */
    public static void printHello1(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    /**
     * The time is read when new Date() runs, after state is updated, so the value reflects the
     * moment of this call.
     */
    Date currentDate1() {
        state ^= 0x43;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    void throwFailure3() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    Date currentDate2() {
      state ^= 0x2e;
      Date currentDate;
      currentDate = new Date();
      return currentDate;
    }

    void throwFailure5() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    void throwFailure6() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The branch chosen depends only on how the clock moves across the three reads, the first of
     * which is kept in currentTime.
     */
    void timeCheck1()
    {
        state ^= 0x53;
        //Fetch the current time reference
        long currentTime = System.currentTimeMillis();

        // Worked case: currentTime 5000, this read 5000 is not less, the next read 5000 is equal,
        // so Time stood still! prints; had the next read been 5001 the else branch would print
        // instead.
        if (System.currentTimeMillis() < currentTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void timeCheck2()
    {
        state ^= 0x61;
        //Fetch the current time reference
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3() {
      state ^= 0x63;
      Date currentDate;
      currentDate = new Date();
      return currentDate;
    }

    void timeCheck3()
    {
        state ^= 0x2b;
        //Fetch the current time reference
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate4() {
      state ^= 0x34;
      Date currentDate;
      currentDate = new Date();
      return currentDate;
    }

    void throwFailure7() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
      state ^= 0x60;
      Date currentDate;
      currentDate = new Date();
      return currentDate;
    }

    Date currentDate6() {
      state ^= 0x36;
      Date currentDate;
      currentDate = new Date();
      return currentDate;
    }

    public static void printHello4(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    Date currentDate7() {
      state ^= 0x2a;
      Date currentDate;
      currentDate = new Date();
      return currentDate;
    }

    public static void printHello5(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    void timeCheck4()
    {
        state ^= 0x28;
        //Fetch the current time reference
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure8() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck5()
    {
        state ^= 0x3b;
        //Fetch the current time reference
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currentTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Behaves like every other currentDate method here: one new mutable Date per call, owned by
     * the caller.
     */
    Date currentDate8() {
      state ^= 0x37;
      Date currentDate;
      // Current date
      currentDate = new Date();
      return currentDate;
    }

    public static void printHello6(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    void throwFailure9() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
      state ^= 0x1e;
      Date currentDate;
      currentDate = new Date();
      return currentDate;
    }

    public static void printHello7(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    public static void printHello8(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    public static void printHello9(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    /**
     * It cannot complete normally, so any code after a call to it in the same block runs only if
     * the caller catches the RuntimeException.
     */
    void throwFailure10() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
      state ^= 0x44;
      Date currentDate;
      currentDate = new Date();
      return currentDate;
    }

    /**
     * Ten passes with i from 0 to 9 and an empty body; the bound is a literal, so the work done is
     * the same on every call.
     */
    void loop1()
      {
        state ^= 0x54;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop2()
      {
        state ^= 0x4;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop3()
      {
        state ^= 0xc;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop4()
      {
        state ^= 0x7;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop5()
      {
        state ^= 0x5;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    /**
     * Like the other loop methods it takes no input, returns nothing and leaves only state
     * changed.
     */
    void loop6()
      {
        state ^= 0x5a;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }
}
