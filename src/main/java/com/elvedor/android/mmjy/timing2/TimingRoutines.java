/*
 * Each routine first XORs its own fixed constant into the private state field and then does one
 * fixed action: it returns the current time as a Date, counts down an empty loop ten times,
 * compares successive wall-clock readings and prints which way time moved, or throws a wrapped
 * exception. The static printHello variants only print a line. No routine reads state or passes
 * data to another, so calls can come in any order. Because XOR is order-independent and
 * self-inverse, state after any sequence depends only on which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public  class  TimingRoutines
{
   /**
    * Starts at 0 as an int field default, and each call flips the bits of its own key. For
    * example, spinLoop1 then spinLoop5 (both 75) gives 0 ^ 75 = 75, then 75 ^ 75 = 0, while
    * spinLoop7 and captureDate1 share 47 in the same way.
    */
   private int state;

   Date captureDate2()
   {
      // The toggle runs before the Date is made, so it happens on every call; new Date() reads the
      // system clock at millisecond resolution.
      state ^= 70;
   {
      return new Date();
   }
}

   void spinLoop7()
   {
      state ^= 47;
   {
      // Post-decrement tests the old value, so the empty-bodied loop passes for 10, 9 … 1, ten
      // times in all, and leaves count at -1; it yields nothing beyond the time spent.
      int count = 10;

      while (count-- > 0);
   }
}

   void failWithException3()
   {
      state ^= 88;
   try
   {
      // The checked Exception is caught just below and rethrown as the cause of a
      // RuntimeException, so the method needs no throws clause and always ends by throwing, with
      // the XOR above already applied.
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   void spinLoop5()
   {
      state ^= 75;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   void spinLoop9()
   {
      state ^= 11;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   void spinLoop10()
   {
      state ^= 54;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   void failWithException5()
   {
      state ^= 20;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   void spinLoop3()
   {
      state ^= 88;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   void failWithException7()
   {
      state ^= 10;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   void failWithException9()
   {
      state ^= 87;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   void failWithException4()
   {
      state ^= 21;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   void failWithException8()
   {
      state ^= 42;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   Date captureDate3()
   {
      state ^= 96;
   {
      return new Date();
   }
}

   void spinLoop6()
   {
      state ^= 23;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   void checkClockDirection3()
   {
      state ^= 62;
   {
      // Three separate clock reads are taken: the start, a fresh one for the < test and another
      // for the == test. With start 100, reads of 100 then 101 fail both tests and print the
      // forward message, and a wall-clock set back between reads reaches the first branch.
      long startingTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startingTime)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == startingTime)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
}

   void spinLoop1()
   {
      state ^= 75;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   Date captureDate9()
   {
      state ^= 56;
   {
      return new Date();
   }
}

   void failWithException1()
   {
      state ^= 55;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   /**
    * Static, ignores args and touches no instance state, so it can be called without an instance.
    */
   public static void printHello5(String[] args)
   {
      System.out.println("Hello");
   }

   void spinLoop11()
   {
      state ^= 25;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   public static void printHello7(String[] args)
   {
      System.out.println("Hello");
   }

   void checkClockDirection1()
   {
      state ^= 30;
   {
      long startingTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startingTime)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == startingTime)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
}

   Date captureDate4()
   {
      state ^= 94;
   {
      return new Date();
   }
}

   void failWithException2()
   {
      state ^= 97;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   Date captureDate10()
   {
      state ^= 72;
   {
      return new Date();
   }
}

   public static void printHello1(String[] args)
   {
      System.out.println("Hello");
   }

   public static void printHello4(String[] args)
   {
      System.out.println("Hello");
   }

   public static void printHello2(String[] args)
   {
      System.out.println("Hello");
   }

   Date captureDate1()
   {
      state ^= 47;
   {
      return new Date();
   }
}

   void checkClockDirection2()
   {
      state ^= 72;
   {
      long startingTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startingTime)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == startingTime)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
}

   void failWithException6()
   {
      state ^= 51;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   void spinLoop4()
   {
      state ^= 22;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   public static void printHello3(String[] args)
   {
      System.out.println("Hello");
   }

   void spinLoop2()
   {
      state ^= 84;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   Date captureDate7()
   {
      state ^= 17;
   {
      return new Date();
   }
}

   Date captureDate6()
   {
      state ^= 93;
   {
      return new Date();
   }
}

   Date captureDate5()
   {
      state ^= 28;
   {
      return new Date();
   }
}

   Date captureDate8()
   {
      // Key 33 is used by no other routine in this class, so only a second call to captureDate8
      // restores state.
      state ^= 33;
   {
      return new Date();
   }
}

   public static void printHello6(String[] args)
   {
      System.out.println("Hello");
   }

   void spinLoop8()
   {
      state ^= 57;
   {
      int count = 10;

      while (count-- > 0);
   }
}
}
