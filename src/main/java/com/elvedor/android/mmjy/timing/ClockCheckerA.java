/*
 * Provides a set of small instance and static methods that each do one trivial action: return the
 * current date, compare successive clock readings and print a message, spin an empty loop, throw a
 * wrapped exception, or print a greeting. Every instance method first XORs its own fixed constant
 * into the private checksum field, so that field is the only state the methods share. The static
 * methods cannot reach that field and touch nothing but standard output. No method calls another,
 * so no call order is required.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockCheckerA {
	
	   /**
	    * Prints "Hello" and a newline to standard output; args is never read, so null or an empty
	    * array behaves the same.
	    */
	   public static void sayHello5(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * Flips the 0x64 bits of checksum, then returns a new Date stamped at the moment of the
	    * call, to the millisecond. Each call allocates its own object, so a caller changing it
	    * affects no other caller.
	    */
	   Date fetchDate6()     {        checksum ^= 0x64;        return new Date();    }
	 
	   public static void sayHello3(String[] args)     {        System.out.println("Hello");    }
	 
	   public static void sayHello2(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * Flips 0x32 into checksum and records a start time, then classifies later clock readings
	    * against it.
	    */
	   void checkClock4()     {        checksum ^= 0x32;        long start = System.currentTimeMillis();		
		 
		      // Each condition calls currentTimeMillis again, so the branches test different
		      // readings. With start 1000, a first re-read of 1000 fails "less than", and a second
		      // re-read of 1001 fails "equal", so "moving forward" prints. The "less" branch needs
		      // the wall clock to be set back between reads.
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   void checkClock9()     {        checksum ^= 0x56;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   /**
	    * Always ends by throwing a RuntimeException whose cause is an Exception with message
	    * "Failed", so callers need no throws clause. The checksum flip comes first, so it stays
	    * applied even though the call fails.
	    */
	   void throwWrapped4()     {        checksum ^= 0x32;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   Date fetchDate12()     {        checksum ^= 0x51;        return new Date();    }
	 
	   void throwWrapped3()     {        checksum ^= 0x31;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void throwWrapped1()     {        checksum ^= 0x5b;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void checkClock2()     {        checksum ^= 0x38;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   Date fetchDate10()     {        checksum ^= 0x44;        return new Date();    }
	 
	   void checkClock7()     {        checksum ^= 9;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   Date fetchDate4()     {        checksum ^= 0x14;        return new Date();    }
	 
	   void throwWrapped5()     {        checksum ^= 0x13;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   public static void sayHello4(String[] args)     {        System.out.println("Hello");    }
	 
	   Date fetchDate5()     {        checksum ^= 0x33;        return new Date();    }
	 
	   public static void sayHello7(String[] args)     {        System.out.println("Hello");    }
	 
	   void checkClock8()     {        checksum ^= 0x50;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   public static void sayHello1(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * Uses 0x1a, the same constant as fetchDate9 and checkClock1, so any two of these calls
	    * cancel: 0x1a ^ 0x1a = 0.
	    */
	   Date fetchDate2()     {        checksum ^= 0x1a;        return new Date();    }
	 
	   public static void sayHello6(String[] args)     {        System.out.println("Hello");    }
	 
	   Date fetchDate9()     {        checksum ^= 0x1a;        return new Date();    }
	 
	   void throwWrapped2()     {        checksum ^= 0x4f;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   Date fetchDate8()     {        checksum ^= 5;        return new Date();    }
	 
	   Date fetchDate1()     {        checksum ^= 0x3b;        return new Date();    }
	 
	   Date fetchDate11()     {        checksum ^= 0x57;        return new Date();    }
	 
	   void checkClock1()     {        checksum ^= 0x1a;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   void checkClock3()     {        checksum ^= 0x12;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   /**
	    * Runs ten iterations with an empty body; the XOR of 0x3a is its only lasting effect.
	    */
	   void idleLoop4()     {        checksum ^= 0x3a;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   void idleLoop3()     {        checksum ^= 0x61;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   /**
	    * idleLoop1 and idleLoop6 share 0x5f, so calling both leaves checksum as it was.
	    */
	   void idleLoop1()     {        checksum ^= 0x5f;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   void idleLoop6()     {        checksum ^= 0x5f;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   void idleLoop2()     {        checksum ^= 0x11;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   void idleLoop5()     {        checksum ^= 0x63;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   Date fetchDate13()     {        checksum ^= 0x21;        return new Date();    }
	 
	   /**
	    * Shares 0x14 with fetchDate4, so one call of each restores checksum.
	    */
	   Date fetchDate3()     {        checksum ^= 0x14;        return new Date();    }
	 
	   Date fetchDate7()     {        checksum ^= 0x2f;        return new Date();    }
	 
	   void checkClock5()     {        checksum ^= 0xa;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   void checkClock6()     {        checksum ^= 0x21;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   /**
	    * Starts at 0 for each instance. Because XOR is order-independent and self-inverse, the
	    * value depends only on which methods ran an odd number of times. For example, fetchDate6
	    * then idleLoop4 gives 0x64 ^ 0x3a = 0x5e, and a second fetchDate6 leaves 0x3a.
	    */
	   private int checksum;

}
