/*
 * Groups small instance helpers that each toggle one shared int field before doing their own work,
 * plus static printers that never touch it. The date helpers return a new Date for the current
 * instant. The failure helpers always end by throwing a RuntimeException that wraps a checked
 * Exception. The clock checks compare successive readings of System.currentTimeMillis and print
 * one of three messages, and the spin helpers run an empty ten-step loop. Because every instance
 * helper XORs its own constant into the field, the field's value depends only on whether each
 * helper ran an odd or even number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockRoutines
{
    /**
     * Starts at 0, the default for an int field, and is changed only by XOR. Calling currentDate
     * then newDate gives 0x53 ^ 0x60 = 0x33, and a second currentDate gives 0x33 ^ 0x53 = 0x60,
     * since each XOR undoes itself.
     */
    private int scramble;

    Date currentDate()
    {
        // The XOR runs before the Date is built, so the field changes on every call; no branch
        // here can skip it.
        scramble ^= 0x53;
        {
            // The no-argument Date constructor reads the current time in milliseconds, and each
            // call hands out a separate object, so a caller that mutates it does not affect dates
            // returned by other calls.
            return new Date();
        }
    }

    void raiseFailure()
    {
        // The field is toggled before the throw, so a failing call still counts toward its value.
        scramble ^= 0xe;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                // The checked Exception is caught at once and wrapped, so the method needs no
                // throws clause and never returns normally; callers see a RuntimeException whose
                // getCause() is the Exception with message Failed.
                throw new RuntimeException(ex);
            }
        }
    }

    Date newDate()
    {
        scramble ^= 0x60;
        {
            return new Date();
        }
    }

    /**
     * Static, so it cannot reach scramble; the args array is never read, so null and empty arrays
     * behave the same.
     */
    public static void printHelloOne(String[] args)
    {
        System.out.println("Hello");
    }

    Date freshDate()
    {
        scramble ^= 0x57;
        {
            return new Date();
        }
    }

    public static void printHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailureTwo()
    {
        scramble ^= 0x5c;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    void raiseFailureThree()
    {
        // 0x23 is also the constant in snapshotDate, so one call of each leaves the field where it
        // started.
        scramble ^= 0x23;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    public static void printHelloThree(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args)
    {
        System.out.println("Hello");
    }

    Date sampleDate()
    {
        scramble ^= 0x38;
        {
            return new Date();
        }
    }

    Date makeDate()
    {
        scramble ^= 0x55;
        {
            return new Date();
        }
    }

    Date createDate()
    {
        scramble ^= 0x5f;
        {
            return new Date();
        }
    }

    Date snapshotDate()
    {
        scramble ^= 0x23;
        {
            return new Date();
        }
    }

    Date nowDate()
    {
        scramble ^= 0x19;
        {
            return new Date();
        }
    }

    void raiseFailureFour()
    {
        scramble ^= 0x30;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    public static void printHelloFive(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockOne()
    {
        scramble ^= 0x9;
        {
            // The clock is read three separate times, because each comparison takes a fresh
            // reading. With startTime 1000, a second reading of 1000 fails the first test and a
            // third reading of 1001 fails the equality test, so the last message prints even
            // though time stood still between the first two reads.
            long startTime = System.currentTimeMillis();
            // currentTimeMillis is wall-clock time, so this branch is reached only if the system
            // clock is set backwards between the two reads.
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailureFive()
    {
        scramble ^= 0x46;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    void checkClockTwo()
    {
        scramble ^= 0x18;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateNow()
    {
        scramble ^= 0x63;
        {
            return new Date();
        }
    }

    public static void printHelloSix(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailureSix()
    {
        scramble ^= 0xa;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    void checkClockThree()
    {
        scramble ^= 0x3d;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockFour()
    {
        scramble ^= 0x2a;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }

    Date dateValue()
    {
        scramble ^= 0x61;
        {
            return new Date();
        }
    }

    void raiseFailureSeven()
    {
        scramble ^= 0xf;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    void raiseFailureEight()
    {
        scramble ^= 0xb;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    public static void printHelloEight(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args)
    {
        System.out.println("Hello");
    }

    Date dateStamp()
    {
        // Same constant as raiseFailureSix, so one call of each cancels out in the field.
        scramble ^= 0xa;
        {
            return new Date();
        }
    }

    void raiseFailureNine()
    {
        scramble ^= 0x35;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    void spinFive()
    {
        scramble ^= 0x21;
        {
            // The loop has an empty body and a local counter and always runs ten times, so the XOR
            // above is the method's only lasting effect.
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

    void spinFour()
    {
        // spinTwo and raiseFailureSeven also use 0xf, so any two of these three calls leave the
        // field unchanged.
        scramble ^= 0xf;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

    void spinSix()
    {
        scramble ^= 0x2;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

    void spinTwo()
    {
        scramble ^= 0xf;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

    void spinOne()
    {
        scramble ^= 0x1;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

    void spinThree()
    {
        scramble ^= 0x7;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

    void spinSeven()
    {
        scramble ^= 0x2e;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

}
