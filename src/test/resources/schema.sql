CREATE TABLE category (
	id VARCHAR(64) PRIMARY KEY,
	parent_id VARCHAR(64),
	parent_ids VARCHAR(2000),
	hierarchy INT,
	name VARCHAR(100),
	create_date TIMESTAMP,
	update_date TIMESTAMP,
	del_flag CHAR(1) DEFAULT '0' NOT NULL
);
