/*
 * Boots the example application. Its package is the component-scan root, so the category
 * controller, service and mapper beside it are picked up.
 */
package cn.net.brivedex.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例应用：以树形实体 Category 演示基类的用法
 */
@SpringBootApplication
public class ExampleApplication {

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

}
