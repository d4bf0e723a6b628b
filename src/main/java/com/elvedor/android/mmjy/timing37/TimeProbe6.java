/*
 * Keeps one private int that nearly every instance method changes by XOR with its own fixed
 * constant, then does one small job: return a fresh Date, print which way the wall clock moved
 * between reads, always throw a wrapped exception, or run an empty ten-step loop. The methods
 * never call each other and share only that int, so they can be called in any order. Because XOR
 * is its own inverse and order-independent, the int's value depends only on which constants were
 * applied an odd number of times. The static greeting methods touch no state at all.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public  class TimeProbe6
{

    /**
     * Starts at 0 by Java's field default. Example: throwFailure and reportTimeDirection both
     * apply 30, so 0 ^ 30 = 30 after one and 30 ^ 30 = 0 after both, whichever runs first.
     */
    private int stateValue;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so callers need no throws clause and the original stays
     * reachable through getCause(). The XOR below runs first, so the state change survives the
     * throw.
     */
    void  throwFailure()  {
        stateValue ^= 30;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
         /**
          * Static and tied to no instance; the args array is never read, so a null or empty array
          * makes no difference.
          */
         public static void  printGreeting(String[]  args)  {
             System.out.println("Hello");
         }

    /**
     * Takes a first clock reading and compares later readings against it, printing exactly one of
     * three messages.
     */
    void  reportTimeDirection()  {
        stateValue ^= 30;
        long timein_ts=System.currentTimeMillis();

        // Each branch condition makes its own clock call, so up to three reads happen. Example:
        // with a first read of 1000, a second read of 1000 fails the less-than test, then a third
        // read of 1000 prints the still message while 1001 falls through to the forward message.
        if(System.currentTimeMillis()<timein_ts)
        {
            // Reached only if the system clock is set back between the first two reads, because
            // currentTimeMillis follows wall-clock time and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            // Also reached when the clock ticks between the second and third reads, even if the
            // second read still equalled the first.
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Wraps and rethrows exactly like throwFailure; only the XOR constant differs.
     */
    void  throwFailureTwo()  {
        stateValue ^= 47;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
         /**
          * Each call returns a new Date holding the time of the call at millisecond precision, so
          * every caller gets its own mutable instance.
          */
         Date  currentDate()  {
             stateValue ^= 96;
             return  new Date();
         }


    /**
     * Behaves like currentDate; only the constant applied to the state differs.
     */
    Date  currentDateTwo()  {
        stateValue ^= 40;
        return  new Date();
    }

    Date  currentDateThree()  {
             stateValue ^= 14;
             return  new Date();
         }

    Date  currentDateFour()  {
        stateValue ^= 99;
        return  new Date();
    }

    void  throwFailureThree()  {
        stateValue ^= 48;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void  throwFailureFour()  {
        stateValue ^= 57;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date  currentDateFive()  {
        stateValue ^= 43;
        return  new Date();
    }

    Date  currentDateSix()  {
        stateValue ^= 69;
        return  new Date();
    }

    Date  currentDateSeven()  {
        stateValue ^= 82;
        return  new Date();
    }

    /**
     * Same three-way clock check as reportTimeDirection, so the same tick-between-reads cases
     * apply.
     */
    void  reportTimeDirectionTwo()  {
        stateValue ^= 4;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void  throwFailureFive()  {
        stateValue ^= 50;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
         public static void  printGreetingTwo(String[]  args)  {
             System.out.println("Hello");
         }

    void  reportTimeDirectionThree()  {
        stateValue ^= 71;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date  currentDateEight()  {
        stateValue ^= 89;
        return  new Date();
    }

/**
 * Identical to printGreeting; args is never read.
 */
public static void  printGreetingThree(String[]  args)  {
             System.out.println("Hello");
         }

    void  throwFailureSix()  {
        stateValue ^= 72;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date  currentDateNine()  {
        stateValue ^= 51;
        return  new Date();
    }

    void  throwFailureSeven()  {
        stateValue ^= 13;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void  reportTimeDirectionFour()  {
        stateValue ^= 61;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date  currentDateTen()  {
        stateValue ^= 38;
        return  new Date();
    }

    void  reportTimeDirectionFive()  {
        stateValue ^= 56;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void  printGreetingFour(String[]  args)  {
        System.out.println("Hello");
    }

    void  reportTimeDirectionSix()  {
        stateValue ^= 80;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void  reportTimeDirectionSeven()  {
        stateValue ^= 95;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void  reportTimeDirectionEight()  {
        stateValue ^= 65;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void  throwFailureEight()  {
        // Applies 61, the same constant as reportTimeDirectionFour, so one call of each leaves the
        // state as it was.
        stateValue ^= 61;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date  currentDateEleven()  {
        stateValue ^= 21;
        return  new Date();
    }

/**
 * The loop body is empty, so after ten iterations the only lasting effect is the XOR above; i
 * lives only inside the loop.
 */
void  spinLoop()
  {
      stateValue ^= 5;
   for (int i=0;i<10;i++)
  {
  }
  }

  void  spinLoopTwo()
        {
            // currentDate also applies 96, so one call of each cancels out.
            stateValue ^= 96;
         for (int i=0;i<10;i++)
        {
        }
        }

  void  spinLoopThree()
              {
                  stateValue ^= 46;
               for (int i=0;i<10;i++)
              {
              }
              }

  void  spinLoopFour()
                    {
                        stateValue ^= 84;
                     for (int i=0;i<10;i++)
                    {
                    }
                    }

  void  spinLoopFive()
                          {
                              stateValue ^= 27;
                           for (int i=0;i<10;i++)
                          {
                          }
                          }

  void  spinLoopSix()
                                {
                                    // throwFailureSeven also applies 13, so the two cancel.
                                    stateValue ^= 13;
                                 for (int i=0;i<10;i++)
                                {
                                }
                                }

  void  spinLoopSeven()
                                      {
                                          stateValue ^= 77;
                                       for (int i=0;i<10;i++)
                                      {
                                      }
                                      }

  void  spinLoopEight()
                                            {
                                                stateValue ^= 88;
                                             for (int i=0;i<10;i++)
                                            {
                                            }
                                            }

  /**
   * Like the other spin loops, it always returns normally after exactly ten iterations.
   */
  void  spinLoopNine()
                                                  {
                                                      stateValue ^= 7;
                                                   for (int i=0;i<10;i++)
                                                  {
                                                  }
                                                  }

    }
