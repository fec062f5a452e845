/*
 * Lists enum types on the classpath and turns an enum's constants into code and description pairs.
 * getEnums scans every class file under a package and its subpackages with Spring resource pattern
 * matching. It loads each class and maps each enum's simple name to its Description value or its
 * simple name. getEnumInfo loads one enum by fully qualified name through the thread context class
 * loader. It builds one entry per constant, using EnumCodeGetter and EnumDescriptionGetter where
 * implemented and name() otherwise. Failures are logged, and the methods return partial or empty
 * results instead of throwing.
 */
package ocean.core.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ocean.core.type.Description;
import ocean.core.type.EnumCodeGetter;
import ocean.core.type.EnumDescriptionGetter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.Assert;
import org.springframework.util.ClassUtils;
import org.springframework.util.SystemPropertyUtils;

/**
 * 
 * 它的功能描述：扫描指定的包
 */
public class ScanPackageClassUtil {
	
	private static Logger logger = LoggerFactory.getLogger(ScanPackageClassUtil.class);
	
	/**
	 * 获取一个package下面的所有的枚举类的annotation信息
	 * @param pack 包路径
	 * @return 枚举类名和描述的Map
	 */
	public static Map<String,String> getEnums(String pack) {
		logger.debug("into method getEnumList");
		Map<String,String> resultMap = new HashMap<String,String>();
		// Classes that fail to load are missing from this set rather than failing the call.
		Set<Class<?>> classes = scanPackageClasses(pack);
		String name = null;
		String description = null;
		for(Class<?> classVal : classes) {
			if(classVal.isEnum()) {
				name = classVal.getSimpleName();
				Description annotation = classVal.getAnnotation(Description.class);
				if (annotation != null) {
					description = annotation.value();
				} else {
					description = classVal.getSimpleName();
				}
				// Keys are simple names, so enums with the same name in different subpackages
				// collide and only one survives, which one depending on HashSet iteration order.
				resultMap.put(name, description);
			}
		}
		logger.debug("out method getEnumList,result is:{}", resultMap.toString());
		return resultMap;
	}

	/**
	 * 获取枚举的键和值的列表
	 * @param enumClassFullName 枚举的全限定名
	 * @return 键和值的列表
	 */
	@SuppressWarnings("unchecked")
	public static List<AbstractMap.SimpleEntry<String, String>> getEnumInfo(String enumClassFullName) {

		 logger.debug("into method getEnumList,arg:{}", enumClassFullName);
		// Throws IllegalArgumentException for a null, empty or whitespace-only name.
		Assert.hasText(enumClassFullName);
		Class<?> loadClass = null;
		List<AbstractMap.SimpleEntry<String, String>> result = new ArrayList<AbstractMap.SimpleEntry<String, String>>();
		try {
			// A class that cannot be found is logged and gives an empty list, and a loaded type
			// that is not an enum also gives an empty list.
			loadClass = Thread.currentThread().getContextClassLoader().loadClass(enumClassFullName);
		} catch (ClassNotFoundException e) {
			logger.error("load class " + enumClassFullName + " execption", e);
			return result;
		}
		if (loadClass.isEnum()) {
			Object[] enumConstants = loadClass.getEnumConstants();
			String code = null;
			String description = null;
			for (Object object : enumConstants) {
				if (EnumCodeGetter.class.isAssignableFrom(loadClass)) {
					code = ((EnumCodeGetter) object).getCode();
				} else {
					code = ((Enum<?>) object).name();
				}
				if (EnumDescriptionGetter.class.isAssignableFrom(loadClass)) {
					description = ((EnumDescriptionGetter) object).getDescription();
				} else {
					description = ((Enum<?>) object).name();
				}
				// Example: constant RED of an enum implementing neither getter becomes the entry
				// (RED, RED).
				result.add(new AbstractMap.SimpleEntry<String, String>(code, description));
			}
		}
		logger.debug("out method getEnumInfo({}),result is:{}", enumClassFullName, result.toString());
		return result;

	}
	/**
	 * 扫描包下面的所有类，并返回它们的Class
	 * @param basePackage 包名称
	 * @return Class的set
	 */
	private static Set<Class<?>> scanPackageClasses(String basePackage) {
		ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();
		MetadataReaderFactory metadataReaderFactory = new CachingMetadataReaderFactory(
				resourcePatternResolver);
		Set<Class<?>> candidates = new HashSet<Class<?>>();
		String packageSearchPath = ResourcePatternResolver.CLASSPATH_ALL_URL_PREFIX
				+ resolveBasePackage(basePackage)
				+ "/"
				+ "**/*.class";
		try {
			Resource[] resources = resourcePatternResolver
					.getResources(packageSearchPath);
			for (Resource resource : resources) {
				if (resource.isReadable()) {
					try {
						MetadataReader metadataReader = metadataReaderFactory
								.getMetadataReader(resource);
						// Class.forName uses this class's loader, not the context loader used by
						// getEnumInfo, and it initializes the class, so static initializers of
						// scanned classes run here.
						candidates.add(Class.forName(metadataReader.getClassMetadata().getClassName()));
					} catch (Exception e) {
						// One class that cannot be read or loaded is skipped; the scan goes on.
						logger.error("扫描package下面的类发生异常,resource=" + resource, e);
					}
				}
			}
		} catch (Exception e) {
			// If the pattern itself cannot be resolved, nothing has been added and an empty set is
			// returned.
			logger.error("扫描package下面的类发生异常,basePackage=" + basePackage, e);
		}
		return candidates;
	}
	private static String resolveBasePackage(String basePackage) {
		// System property placeholders such as ${name} are resolved first, and then dots become
		// slashes.
		return ClassUtils.convertClassNameToResourcePath(SystemPropertyUtils.resolvePlaceholders(basePackage));
	}

}
