/*
 * Each instance routine XORs its own fixed key into the private state field and then does one
 * fixed action: it returns a fresh Date, spins an empty countdown, prints a verdict from
 * successive clock readings, or throws an unchecked wrapper around a checked exception. The static
 * printHello methods only print. No routine depends on another's result, so call order does not
 * matter. Since XOR commutes and undoes itself, state after any sequence depends only on which
 * keys were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public  class  PageTracker
{
   /**
    * Begins at 0 and is changed only by XOR. spinLoop2, spinLoop3 and failWithException2 all use
    * 55, so calling all three leaves 55: 0 ^ 55 = 55, then 0, then 55 again.
    */
   private int state;

   void spinLoop6()
   {
      // The key is applied before the countdown; the loop then runs ten empty passes and leaves
      // count at -1.
      state ^= 33;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   Date captureDate12()
   {
      state ^= 87;
   {
      // Returns a new Date on every call, capturing the clock at that moment to the millisecond.
      return new Date();
   }
}

   Date captureDate10()
   {
      state ^= 40;
   {
      return new Date();
   }
}

   void checkClockDirection3()
   {
      state ^= 89;
   {
      // The start time and each comparison use separate currentTimeMillis reads. With start 500
      // and later reads 499 and 500, the first branch prints because 499 < 500, which needs the
      // wall clock to be set back between reads.
      long startingTime = System.currentTimeMillis();

      if (System.currentTimeMillis() < startingTime)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == startingTime)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
}

   void checkClockDirection6()
   {
      state ^= 48;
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

   public static void printHello7(String[] args)
   {
      System.out.println("Hello");
   }

   Date captureDate2()
   {
      state ^= 18;
   {
      return new Date();
   }
}

   public static void printHello2(String[] args)
   {
      System.out.println("Hello");
   }

   Date captureDate5()
   {
      state ^= 29;
   {
      return new Date();
   }
}

   void spinLoop4()
   {
      state ^= 15;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   void spinLoop2()
   {
      state ^= 55;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   Date captureDate7()
   {
      state ^= 6;
   {
      return new Date();
   }
}

   void failWithException3()
   {
      state ^= 36;
   try
   {
      // The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so
      // this method always throws and declares nothing.
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   void spinLoop1()
   {
      state ^= 19;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   Date captureDate3()
   {
      state ^= 93;
   {
      return new Date();
   }
}

   Date captureDate4()
   {
      state ^= 95;
   {
      return new Date();
   }
}

   void failWithException1()
   {
      state ^= 53;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   void spinLoop5()
   {
      state ^= 89;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   public static void printHello1(String[] args)
   {
      // Prints one line and ignores args; it is static, so no PageTracker is needed.
      System.out.println("Hello");
   }

   Date captureDate9()
   {
      state ^= 91;
   {
      return new Date();
   }
}

   void checkClockDirection1()
   {
      state ^= 75;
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

   void checkClockDirection2()
   {
      state ^= 67;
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

   void checkClockDirection4()
   {
      // Shares key 93 with captureDate3, so calling both restores state to its earlier value.
      state ^= 93;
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

   Date captureDate6()
   {
      state ^= 26;
   {
      return new Date();
   }
}

   public static void printHello5(String[] args)
   {
      System.out.println("Hello");
   }

   void spinLoop10()
   {
      state ^= 82;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   void failWithException2()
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

   void spinLoop8()
   {
      state ^= 24;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   public static void printHello6(String[] args)
   {
      System.out.println("Hello");
   }

   Date captureDate1()
   {
      state ^= 45;
   {
      return new Date();
   }
}

   void spinLoop3()
   {
      state ^= 55;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   Date captureDate8()
   {
      // Shares key 59 with captureDate11, so for example 0 ^ 59 = 59 and 59 ^ 59 = 0 after both.
      state ^= 59;
   {
      return new Date();
   }
}

   void checkClockDirection5()
   {
      state ^= 38;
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

   public static void printHello4(String[] args)
   {
      System.out.println("Hello");
   }

   void failWithException4()
   {
      state ^= 19;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

   public static void printHello3(String[] args)
   {
      System.out.println("Hello");
   }

   void spinLoop9()
   {
      state ^= 42;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   void spinLoop7()
   {
      state ^= 23;
   {
      int count = 10;

      while (count-- > 0);
   }
}

   Date captureDate11()
   {
      state ^= 59;
   {
      return new Date();
   }
}

   void failWithException5()
   {
      // Key 68 is applied before the throw and the throw does not undo it, so a caller that
      // catches the RuntimeException sees state already changed; no other routine here uses 68.
      state ^= 68;
   try
   {
      throw new Exception("Failed");
   }
   catch (Exception e)
   {
      throw new RuntimeException(e);
   }
}

}
